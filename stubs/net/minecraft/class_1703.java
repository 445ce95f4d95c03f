// Stand-in for Minecraft's player screen handler.
package net.minecraft;

public class class_1703 {
    public int field_7763;
    /**
     * Public here; Minecraft's cursor stack is private.
     */
    public class_1799 cursor = class_1799.field_8037;
    final class_1735[] slots = new class_1735[46];

    { for (int i = 0; i < slots.length; i++) slots[i] = new class_1735(); }

    public class_1799 method_34255() { return cursor; }
    public class_1735 method_7611(int index) { return slots[index]; }
}
