// Stand-in for Minecraft's ClientPlayerInteractionManager: notes the clicked slots.
package net.minecraft;

public class class_636 {
    public String clicks = "";

    /**
     * Only notes; Minecraft sends a click.
     */
    public void method_2906(int syncId, int slotId, int button, class_1713 action, class_746 player) { clicks += slotId + " "; }
}
