// Stand-in for Minecraft's ChunkPos.
package net.minecraft;

public class class_1923 {

    public final int field_9181;

    public final int field_9180;

    public class_1923(int x, int z) {

        field_9181 = x;

        field_9180 = z;

    }

    public int method_8326() {

        return field_9181 * 16;

    }

    public int method_8328() {

        return field_9180 * 16;

    }

    public long method_8324() {

        return field_9181 & 0xFFFFFFFFL | (long) field_9180 << 32;

    }

    @Override

    public boolean equals(Object other) {

        return other instanceof class_1923 pos && pos.method_8324() == method_8324();

    }

    @Override

    public int hashCode() {

        return Long.hashCode(method_8324());

    }

    @Override

    public String toString() {

        return "[" + field_9181 + ", " + field_9180 + "]";

    }

}
