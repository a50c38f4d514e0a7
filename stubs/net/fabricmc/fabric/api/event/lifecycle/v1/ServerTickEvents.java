// Stand-in for Fabric API's ServerTickEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3218;

public interface ServerTickEvents {

    /**
     * Fires only when the stub world's tick() runs, once per walkInto, not on every server tick as
     * in Fabric.
     */
    Event<Consumer<class_3218>> END_WORLD_TICK = new Event<>();

}
