package base.core.client.GalvaLix;

import GalvaLix.*;

/**
 * Immutable snapshot of a ClientState. Every field is a primitive copied once in the constructor,
 * so later changes to the source state never show up here. Because the fields are final, another
 * thread that receives a reference to a fully built instance sees the values set by the
 * constructor without needing a lock.
 */
public class ClientSettings
{
    /**
     * Each floatValueN holds floatStateN from the source, with the same N; keep the numbering
     * aligned when adding or removing a field.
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
     * The int and boolean fields are interleaved to follow the declaration order of the source.
     * intSettingN comes from intStateN and boolSettingN from boolStateN, whatever their position
     * here.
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
    public final boolean boolSetting10;
    public final int intSetting4;
    public final boolean boolSetting11;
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
    public final int intSetting51;

    // Copies a snapshot of the values held by the given state.
    ClientSettings(final ClientState clientState) {
        // The constructor is package-private, so only code in this package can take a snapshot. A
        // null clientState throws NullPointerException on the first read, before any field is set.
        // The fields are read one at a time with no lock, so if another thread changes the state
        // during construction, the snapshot can mix older and newer values. Assignment order has
        // no effect on the result, since each line reads a different source field.
        this.floatValue1=clientState.floatState1;
        this.floatValue2=clientState.floatState2;
        this.floatValue3=clientState.floatState3;
        this.floatValue4=clientState.floatState4;
        this.floatValue5=clientState.floatState5;
        this.floatValue6=clientState.floatState6;
        this.floatValue7=clientState.floatState7;
        this.floatValue8=clientState.floatState8;
        this.floatValue9=clientState.floatState9;
        this.floatValue10=clientState.floatState10;
        this.floatValue11=clientState.floatState11;
        this.floatValue12=clientState.floatState12;
        this.floatValue13=clientState.floatState13;
        this.floatValue14=clientState.floatState14;
        this.floatValue15=clientState.floatState15;
        this.floatValue16=clientState.floatState16;
        this.intSetting1=clientState.intState1;
        this.boolSetting1=clientState.boolState1;
        this.boolSetting2=clientState.boolState2;
        this.intSetting2=clientState.intState2;
        this.boolSetting3=clientState.boolState3;
        this.boolSetting4=clientState.boolState4;
        this.boolSetting5=clientState.boolState5;
        this.boolSetting6=clientState.boolState6;
        this.boolSetting7=clientState.boolState7;
        this.boolSetting8=clientState.boolState8;
        this.boolSetting9=clientState.boolState9;
        this.intSetting3=clientState.intState3;
        this.boolSetting10=clientState.boolState10;
        this.intSetting4=clientState.intState4;
        this.boolSetting11=clientState.boolState11;
        this.intSetting5=clientState.intState5;
        this.intSetting6=clientState.intState6;
        this.intSetting7=clientState.intState7;
        this.intSetting8=clientState.intState8;
        this.intSetting9=clientState.intState9;
        this.intSetting10=clientState.intState10;
        this.intSetting11=clientState.intState11;
        this.intSetting12=clientState.intState12;
        this.intSetting13=clientState.intState13;
        this.intSetting14=clientState.intState14;
        this.intSetting15=clientState.intState15;
        this.intSetting16=clientState.intState16;
        this.intSetting17=clientState.intState17;
        this.intSetting18=clientState.intState18;
        this.intSetting19=clientState.intState19;
        this.intSetting20=clientState.intState20;
        this.intSetting21=clientState.intState21;
        this.intSetting22=clientState.intState22;
        this.intSetting23=clientState.intState23;
        this.intSetting24=clientState.intState24;
        this.intSetting25=clientState.intState25;
        this.intSetting26=clientState.intState26;
        this.intSetting27=clientState.intState27;
        this.intSetting28=clientState.intState28;
        this.intSetting29=clientState.intState29;
        this.intSetting30=clientState.intState30;
        this.intSetting31=clientState.intState31;
        this.intSetting32=clientState.intState32;
        this.intSetting33=clientState.intState33;
        this.intSetting34=clientState.intState34;
        this.intSetting35=clientState.intState35;
        this.intSetting36=clientState.intState36;
        this.intSetting37=clientState.intState37;
        this.intSetting38=clientState.intState38;
        this.intSetting39=clientState.intState39;
        this.intSetting40=clientState.intState40;
        this.intSetting41=clientState.intState41;
        this.intSetting42=clientState.intState42;
        this.intSetting43=clientState.intState43;
        this.intSetting44=clientState.intState44;
        this.intSetting45=clientState.intState45;
        this.intSetting46=clientState.intState46;
        this.intSetting47=clientState.intState47;
        this.intSetting48=clientState.intState48;
        this.intSetting49=clientState.intState49;
        this.intSetting50=clientState.intState50;
        this.intSetting51=clientState.intState51;
    }
}
