/*
 * Watches, at the end of each world tick, which chunk every player in that world is in, and sends
 * a chunk to handleChunkEntry whenever a player's world-and-chunk pair changes. handleChunkEntry
 * skips pairs that are already in the in-memory processedChunks cache or already marked in the
 * world's ChunkState. Otherwise it marks the chunk and picks one random entry from ALLOWED_BLOCKS,
 * which onInitialize fills once by filtering class_7923.field_41175 through isAllowedInPool.
 * randomizeChunk then walks the whole chunk column: three excluded blocks stay as they are,
 * isVegetation matches become airState and everything else becomes the chosen state.
 */
package com.example.chunkrandomizer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2311;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2346;
import net.minecraft.class_2488;
import net.minecraft.class_2523;
import net.minecraft.class_2541;
import net.minecraft.class_2577;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5777;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChunkRandomizer implements ModInitializer {

    public static final String MOD_ID = "chunk_randomizer";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Holds, for each player's method_5667 key, the last [world, chunk] pair seen; a List compares
     * element by element, so a change of either world or chunk counts as a move. The disconnect
     * handler removes the entry.
     */
    private static final Map<UUID, List<Object>> playerChunks = new HashMap<>();

    // Access-ordered cache of the most recently handled chunks, capped at 1000 entries
    private static final Set<List<Object>> processedChunks = Collections.newSetFromMap(new LinkedHashMap<List<Object>, Boolean>(1000, 0.75f, true) {

        @Override
        protected boolean removeEldestEntry(Map.Entry<List<Object>, Boolean> eldest) {

            return size() > 1000;

        }

    });

    /**
     * Filled only in onInitialize and only read after that; if it stays empty, chunks are still
     * marked as randomized but left unchanged.
     */
    private static final List<class_2248> ALLOWED_BLOCKS = new ArrayList<>();

    @Override

    public void onInitialize() {

        LOGGER.info("Инициализация ChunkRandomizer для Minecraft 1.21.3!");

        for (class_2248 block : class_7923.field_41175) {

            if (isAllowedInPool(block)) {

                ALLOWED_BLOCKS.add(block);

            }

        }

        LOGGER.info("Размер пула блоков для рандомизации: {}", ALLOWED_BLOCKS.size());

        ServerTickEvents.END_WORLD_TICK.register(world -> {

            for (class_3222 player : world.method_18456()) {

                class_1923 currentPos = player.method_31476();

                List<Object> lastPos = playerChunks.get(player.method_5667());

                // On a player's first tick lastPos is null, which never equals the new list, so
                // the chunk a player starts in is handled too.
                if (!List.of(world, currentPos).equals(lastPos)) {

                    playerChunks.put(player.method_5667(), List.of(world, currentPos));

                    handleChunkEntry(world, currentPos);

                }

            }

        });

        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {

            playerChunks.remove(handler.field_14140.method_5667());

        });

    }

    private void handleChunkEntry(class_3218 world, class_1923 chunkPos) {

        // The in-memory check runs first; once a pair drops out of the 1000-entry cache, the
        // persisted ChunkState check below still stops a second randomization.
        if (processedChunks.contains(List.of(world, chunkPos))) return;

        ChunkState state = ChunkState.getServerState(world);

        if (state.hasRandomized(chunkPos)) {
            processedChunks.add(List.of(world, chunkPos));

            return;

        }

        // Caching and marking happen before the block is picked, so the chunk counts as done even
        // when the pool is empty or randomizeChunk finds no chunk.
        processedChunks.add(List.of(world, chunkPos));

        state.markRandomized(chunkPos);

        if (ALLOWED_BLOCKS.isEmpty()) return;

        // An unseeded Random is created on every entry, so the chosen block differs from run to
        // run.
        Random random = new Random();

        // nextInt(size) returns an index from 0 to size-1; with 300 pooled blocks the index lies
        // between 0 and 299.
        class_2248 selectedBlock = ALLOWED_BLOCKS.get(random.nextInt(ALLOWED_BLOCKS.size()));

        class_2680 targetState = selectedBlock.method_9564();

        LOGGER.info("Рандомизация чанка {} в блоке {}", chunkPos, selectedBlock.method_9518().getString());

        randomizeChunk(world, chunkPos, targetState);

    }

    private void randomizeChunk(class_3218 world, class_1923 chunkPos, class_2680 targetState) {

        class_2818 chunk = world.method_8497(chunkPos.field_9181, chunkPos.field_9180);

        // Returns without changing anything; the chunk stays marked in ChunkState, so it is never
        // retried.
        if (chunk == null) return;

        int startX = chunkPos.method_8326();

        int startZ = chunkPos.method_8328();

        int bottomY = world.method_31607();

        // topY is exclusive: with bottomY at -64 and method_31605 at 384, y runs from -64 to 319.
        int topY = bottomY + world.method_31605();

        int flags = 18;

        class_2680 airState = class_2246.field_10124.method_9564();

        // Every height of each of the 16x16 columns is visited, so one chunk costs
        // 16*16*(topY-bottomY) reads, which is 98,304 for a world 384 blocks tall.
        for (int x = 0; x < 16; x++) {

            for (int z = 0; z < 16; z++) {

                int worldX = startX + x;

                int worldZ = startZ + z;

                for (int y = bottomY; y < topY; y++) {

                    class_2338 pos = new class_2338(worldX, y, worldZ);

                    class_2680 currentState = chunk.method_8320(pos);

                    class_2248 currentBlock = currentState.method_26204();

                    // These three blocks are neither cleared nor replaced; field_10124 is the
                    // block airState comes from, so this check also skips positions that are
                    // already cleared.
                    if (currentBlock == class_2246.field_10124 ||
                            currentBlock == class_2246.field_10543 ||
                            currentBlock == class_2246.field_10243) {

                        continue;

                    }

                    if (isVegetation(currentBlock)) {

                        world.method_8652(pos, airState, flags);

                    } else {

                        world.method_8652(pos, targetState, flags);

                    }

                }

            }

        }

    }

    /**
     * True when the block is an instance of any of the seven listed classes; the result only
     * chooses between clearing a position and replacing it.
     */
    private boolean isVegetation(class_2248 block) {

        return block instanceof class_2261 ||
                block instanceof class_2488 ||
                block instanceof class_2523 ||
                block instanceof class_2541 ||
                block instanceof class_2311 ||
                block instanceof class_2577 ||
                block instanceof class_5777;

    }

    /**
     * A block enters the pool only if it is none of the five listed blocks, is not an instance of
     * class_2343 or class_2346, its default state's method_26227 passes method_15769 and
     * method_26225 holds on that state.
     */
    private boolean isAllowedInPool(class_2248 block) {

        if (block == class_2246.field_10124 ||
                block == class_2246.field_10543 ||
                block == class_2246.field_10243 ||
                block == class_2246.field_10382 ||
                block == class_2246.field_10164) {

            return false;

        }

        if (block instanceof class_2343) return false;

        if (block instanceof class_2346) return false;

        class_2680 defaultState = block.method_9564();

        if (!defaultState.method_26227().method_15769()) return false;

        if (!defaultState.method_26225()) return false;

        return true;

    }

}
