// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.UUID;

public class class_3222 {

    private final UUID uuid = UUID.randomUUID();

    /**
     * Int block coordinates, unlike Minecraft's double positions.
     */
    public int x;

    public int z;

    public UUID method_5667() {

        return uuid;

    }

    public class_1923 method_31476() {

        return new class_1923(x >> 4, z >> 4);

    }

}
