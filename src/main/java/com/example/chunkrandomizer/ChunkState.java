/*
 * Keeps, for each world, the set of chunk positions that have been randomized, stored as the long
 * values from method_8324. getServerState gets this object from the world's manager under the key
 * chunk_randomizer_state. markRandomized adds a position and then calls method_80, while method_75
 * and createFromNbt turn the set into and out of a long array named RandomizedChunks.
 */
package com.example.chunkrandomizer;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_18;
import net.minecraft.class_1923;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class ChunkState extends class_18 {

    /**
     * Because this is a set, marking the same position twice leaves one entry.
     */
    private final Set<Long> randomizedChunks = new HashSet<>();

    public boolean hasRandomized(class_1923 pos) {

        return randomizedChunks.contains(pos.method_8324());

    }

    public void markRandomized(class_1923 pos) {

        randomizedChunks.add(pos.method_8324());

        method_80();

    }

    @Override

    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {

        // The saved array follows HashSet iteration order, and that order carries no meaning.
        long[] chunks = randomizedChunks.stream().mapToLong(l -> l).toArray();

        nbt.method_10564("RandomizedChunks", chunks);

        return nbt;

    }

    public static ChunkState createFromNbt(class_2487 nbt, class_7225.class_7874 registries) {

        ChunkState state = new ChunkState();

        long[] chunks = nbt.method_10565("RandomizedChunks");

        // Each long is re-added unchanged, so hasRandomized matches the same method_8324 values
        // after a reload.
        for (long l : chunks) {

            state.randomizedChunks.add(l);

        }

        return state;

    }

    public static ChunkState getServerState(class_3218 world) {

        class_26 manager = world.method_17983();

        class_18.class_8645<ChunkState> type = new class_18.class_8645<>(
                ChunkState::new,
                ChunkState::createFromNbt,
                null
        );

        return manager.method_17924(type, "chunk_randomizer_state");

    }

}
