// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;

/**
 * Holds only long arrays, unlike Minecraft's compound, which holds any NBT type.
 */
public class class_2487 extends HashMap<String, long[]> {

    public void method_10564(String key, long[] value) {

        put(key, value);

    }

    public long[] method_10565(String key) {

        return getOrDefault(key, new long[0]);

    }

}
