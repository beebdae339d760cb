/*
 * Holds an immutable copy of the float, int and boolean values read from a ChatMessage2 instance.
 * Everything happens in one constructor that reads the source's fields once and stores them in
 * public final primitive fields. Changes made to the source object afterwards never reach an
 * existing instance, so callers must build a new ClientSettings to see newer values. No methods
 * exist beyond the constructor; readers access the fields directly.
 */
package base.core.client.GalvaLix;

import GalvaLix.*;

/**
 * Every field is a final primitive, so an instance is fully read-only after construction and can
 * be shared across threads without copying once it is published.
 */
public class ClientSettings
{
    /**
     * The sixteen float fields map one to one, in order, onto floatSetting1 through floatSetting16
     * of the source.
     */
    public final float floatValue1;
    public final float floatValue2;
    public final float floatValue3;
    public final float floatValue4;
    public final float floatValue5;
    public final float floatValue6;
    public final float floatValue7;
    public final float floatValue8;
    public final float floatValue9;
    public final float floatValue10;
    public final float floatValue11;
    public final float floatValue12;
    public final float floatValue13;
    public final float floatValue14;
    public final float floatValue15;
    public final float floatValue16;
    /**
     * The int and boolean fields are declared in the same interleaved order as the constructor
     * copies them. Keep the declarations and the assignments aligned when adding or moving a
     * field.
     */
    public final int intSetting1;
    public final boolean boolSetting1;
    public final boolean boolSetting2;
    public final int intSetting2;
    public final boolean boolSetting3;
    public final boolean boolSetting4;
    public final boolean boolSetting5;
    public final boolean boolSetting6;
    public final boolean boolSetting7;
    public final boolean boolSetting8;
    public final boolean boolSetting9;
    public final int intSetting3;
    /**
     * boolSetting10 and boolSetting11 are copied from the source fields with the same names, like
     * every other boolean here.
     */
    public final boolean boolSetting10;
    public final int intSetting4;
    public final boolean boolSetting11;
    /**
     * From this field on, the int numbering no longer matches the source names one to one. See the
     * constructor for the exact mapping.
     */
    public final int intSetting5;
    public final int intSetting6;
    public final int intSetting7;
    public final int intSetting8;
    public final int intSetting9;
    public final int intSetting10;
    public final int intSetting11;
    public final int intSetting12;
    public final int intSetting13;
    public final int intSetting14;
    public final int intSetting15;
    public final int intSetting16;
    public final int intSetting17;
    public final int intSetting18;
    public final int intSetting19;
    public final int intSetting20;
    public final int intSetting21;
    public final int intSetting22;
    public final int intSetting23;
    public final int intSetting24;
    public final int intSetting25;
    public final int intSetting26;
    public final int intSetting27;
    public final int intSetting28;
    public final int intSetting29;
    public final int intSetting30;
    public final int intSetting31;
    public final int intSetting32;
    public final int intSetting33;
    public final int intSetting34;
    public final int intSetting35;
    public final int intSetting36;
    public final int intSetting37;
    public final int intSetting38;
    public final int intSetting39;
    public final int intSetting40;
    public final int intSetting41;
    public final int intSetting42;
    public final int intSetting43;
    public final int intSetting44;
    public final int intSetting45;
    public final int intSetting46;
    public final int intSetting47;
    public final int intSetting48;
    public final int intSetting49;
    public final int intSetting50;
    /**
     * intSetting51 is the last field and is filled from the source's intSetting49, not
     * intSetting51.
     */
    public final int intSetting51;

    // Copies a snapshot of the values held by the given state.
    ClientSettings(final ChatMessage2 clientState) {
        // Reading clientState's first field throws NullPointerException when clientState is null,
        // so no partially built instance can escape. Each field also has to be assigned exactly
        // once here because it is final.
        this.floatValue1=clientState.floatSetting1;
        this.floatValue2=clientState.floatSetting2;
        this.floatValue3=clientState.floatSetting3;
        this.floatValue4=clientState.floatSetting4;
        this.floatValue5=clientState.floatSetting5;
        this.floatValue6=clientState.floatSetting6;
        this.floatValue7=clientState.floatSetting7;
        this.floatValue8=clientState.floatSetting8;
        this.floatValue9=clientState.floatSetting9;
        this.floatValue10=clientState.floatSetting10;
        this.floatValue11=clientState.floatSetting11;
        this.floatValue12=clientState.floatSetting12;
        this.floatValue13=clientState.floatSetting13;
        this.floatValue14=clientState.floatSetting14;
        this.floatValue15=clientState.floatSetting15;
        this.floatValue16=clientState.floatSetting16;
        // intSetting1 through intSetting4 and boolSetting1 through boolSetting11 keep the source's
        // names unchanged.
        this.intSetting1=clientState.intSetting1;
        this.boolSetting1=clientState.boolSetting1;
        this.boolSetting2=clientState.boolSetting2;
        this.intSetting2=clientState.intSetting2;
        this.boolSetting3=clientState.boolSetting3;
        this.boolSetting4=clientState.boolSetting4;
        this.boolSetting5=clientState.boolSetting5;
        this.boolSetting6=clientState.boolSetting6;
        this.boolSetting7=clientState.boolSetting7;
        this.boolSetting8=clientState.boolSetting8;
        this.boolSetting9=clientState.boolSetting9;
        this.intSetting3=clientState.intSetting3;
        this.boolSetting10=clientState.boolSetting10;
        this.intSetting4=clientState.intSetting4;
        this.boolSetting11=clientState.boolSetting11;
        // intSetting5 comes from the source's index field, not from its intSetting5. Every later
        // int field is therefore shifted by one.
        this.intSetting5=clientState.index;
        // From here, field intSettingN takes the source's intSetting(N-1). For example,
        // intSetting6 reads intSetting5, and intSetting49 reads intSetting48.
        this.intSetting6=clientState.intSetting5;
        this.intSetting7=clientState.intSetting6;
        this.intSetting8=clientState.intSetting7;
        this.intSetting9=clientState.intSetting8;
        this.intSetting10=clientState.intSetting9;
        this.intSetting11=clientState.intSetting10;
        this.intSetting12=clientState.intSetting11;
        this.intSetting13=clientState.intSetting12;
        this.intSetting14=clientState.intSetting13;
        this.intSetting15=clientState.intSetting14;
        this.intSetting16=clientState.intSetting15;
        this.intSetting17=clientState.intSetting16;
        this.intSetting18=clientState.intSetting17;
        this.intSetting19=clientState.intSetting18;
        this.intSetting20=clientState.intSetting19;
        this.intSetting21=clientState.intSetting20;
        this.intSetting22=clientState.intSetting21;
        this.intSetting23=clientState.intSetting22;
        this.intSetting24=clientState.intSetting23;
        this.intSetting25=clientState.intSetting24;
        this.intSetting26=clientState.intSetting25;
        this.intSetting27=clientState.intSetting26;
        this.intSetting28=clientState.intSetting27;
        this.intSetting29=clientState.intSetting28;
        this.intSetting30=clientState.intSetting29;
        this.intSetting31=clientState.intSetting30;
        this.intSetting32=clientState.intSetting31;
        this.intSetting33=clientState.intSetting32;
        this.intSetting34=clientState.intSetting33;
        this.intSetting35=clientState.intSetting34;
        this.intSetting36=clientState.intSetting35;
        this.intSetting37=clientState.intSetting36;
        this.intSetting38=clientState.intSetting37;
        this.intSetting39=clientState.intSetting38;
        this.intSetting40=clientState.intSetting39;
        this.intSetting41=clientState.intSetting40;
        this.intSetting42=clientState.intSetting41;
        this.intSetting43=clientState.intSetting42;
        this.intSetting44=clientState.intSetting43;
        this.intSetting45=clientState.intSetting44;
        this.intSetting46=clientState.intSetting45;
        this.intSetting47=clientState.intSetting46;
        this.intSetting48=clientState.intSetting47;
        this.intSetting49=clientState.intSetting48;
        // intSetting50 breaks the shifted run and comes from indexShiftStart.
        this.intSetting50=clientState.indexShiftStart;
        // The final assignment takes the source's intSetting49, which restores the shift that
        // intSetting50 interrupted. Any source field added after intSetting49 needs a new field
        // here as well.
        this.intSetting51=clientState.intSetting49;
    }
}
