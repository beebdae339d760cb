/*
 * A ShaderOption whose display name and label come from RenderHelper.format applied to decoded
 * text around the option name; super receives a single-slot, null-filled String array with every
 * other argument null.
 */
package wellevia.client;

import GalvaLix.StringDecoder;

public class FallbackResourceName extends ShaderOption {
    public FallbackResourceName(String name) {
        super(name, null, null, new String[1], null, null);
    }

    @Override
    public String getDisplayName() {
        return RenderHelper.format(new StringBuilder(StringDecoder.decrypt("", 1783093925)).append(this.getName()).toString(), this.getName());
    }

    @Override
    public String getLabel() {
        return RenderHelper.format(new StringBuilder(StringDecoder.decrypt("", -1033225399)).append(this.getName()).append(StringDecoder.decrypt("", 1564962195)).toString(), null);
    }
}
