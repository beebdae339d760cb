/*
 * Maps each ValueKind constant's ordinal to a case number 1 to 4, filled once when the class
 * loads.
 */
package GalvaLix;

final class SwitchMapHolder {
    /**
     * Sized by the ValueKind count; unlisted ordinals keep 0.
     */
    static final int[] $SwitchMap$client$mod$core$GalvaLix$ValueKind = new int[ValueKind.values().length];
    private static final String classId = "CL_00002435";

    static {
        // Swallowing NoSuchFieldError leaves a slot at 0 when that constant is missing at run
        // time, rather than failing class loading.
        try {
            $SwitchMap$client$mod$core$GalvaLix$ValueKind[ValueKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$client$mod$core$GalvaLix$ValueKind[ValueKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$client$mod$core$GalvaLix$ValueKind[ValueKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$client$mod$core$GalvaLix$ValueKind[ValueKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
