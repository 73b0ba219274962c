//Stand-in for Minecraft's Blocks
package net.minecraft;

import java.util.List;

public class class_2246 {

    public static final class_2248 field_10124 = new class_2248(), field_10147 = new class_2276(),
            field_27119 = new class_2248(), field_27118 = new class_2248(), field_27117 = new class_2248(),
            field_27116 = new class_2248(), field_27133 = new class_2248(), field_27135 = new class_2248(),
            field_27134 = new class_2248(), field_33407 = new class_2248(), field_27171 = new class_5554(),
            field_61381 = new class_5554(), field_61382 = new class_5554(), field_61383 = new class_5554(),
            field_61384 = new class_5554(), field_61385 = new class_5554(), field_61386 = new class_5554(),
            field_61387 = new class_5554();
    /**
     * Minecraft's Blocks has no such list; the stub pumpkin reads it.
     */
    static final List<class_2248> COPPER = List.of(field_27119, field_27118, field_27117, field_27116,
            field_27133, field_27135, field_27134, field_33407);
}
