// Stand-in for Minecraft's Block.
package net.minecraft;

public class class_2248 {

    private final String name;

    private final class_2680 defaultState;

    public class_2248(String name, boolean opaque, boolean fluid) {

        this.name = name;

        // One fixed state per block, unlike Minecraft, where blocks may have many states built
        // from properties.
        defaultState = new class_2680(this, new class_3610(!fluid), opaque);

    }

    public class_2680 method_9564() {

        return defaultState;

    }

    public class_2561 method_9518() {

        return new class_2561(name);

    }

}
