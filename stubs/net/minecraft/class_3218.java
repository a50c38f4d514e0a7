// Stand-in for Minecraft's ServerWorld: a small flat world.
package net.minecraft;

import static net.minecraft.class_2246.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

public class class_3218 {

    private static final List<class_2248> GROUND = List.of(STONE, DIRT, SHORT_GRASS, field_10124);

    private final Map<class_2338, class_2680> states = new HashMap<>();

    private final List<class_3222> players = new ArrayList<>();

    private final class_26 stateManager;

    public class_3218(class_26 stateManager) {

        this.stateManager = stateManager;

    }

    public List<class_3222> method_18456() {

        return players;

    }

    public class_2818 method_8497(int x, int z) {

        // Ignores x and z, unlike Minecraft; any position not set reads its layer's block by y.
        return pos -> states.getOrDefault(pos, GROUND.get(Math.min(pos.y(), 3)).method_9564());

    }

    public int method_31607() {

        return 0;

    }

    public int method_31605() {

        return 16;

    }

    public void method_8652(class_2338 pos, class_2680 state, int flags) {

        // Flags are ignored and nothing is returned, unlike Minecraft.
        states.put(pos, state);

    }

    public class_26 method_17983() {

        return stateManager;

    }

    public List<String> walkInto(class_3222 player, int chunkX, int chunkZ) {

        player.x = chunkX * 16;

        player.z = chunkZ * 16;

        tick();

        List<String> names = new ArrayList<>();

        for (int n = 0; n < 256 * method_31605(); n++) {

            class_2338 pos = new class_2338(chunkX * 16 + n % 16, method_31607() + n / 256, chunkZ * 16 + n / 16 % 16);

            names.add(method_8497(chunkX, chunkZ).method_8320(pos).method_26204().method_9518().getString());

        }

        return names;

    }

    public void tick() {

        ServerTickEvents.END_WORLD_TICK.forEach(listener -> listener.accept(this));

    }

}
