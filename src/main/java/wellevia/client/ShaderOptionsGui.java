/*
 * Builds a screen of buttons for one page of shader options, laid out in a grid, and lets the user
 * cycle or reset values or open nested pages. initGui asks RenderHelper for the options of the
 * page named by description and creates one ShaderOptionButton per enabled option, plus buttons
 * 201 and 200. Both click handlers change an option, relabel every option button through
 * refreshElements and set dirty. Pending changes are pushed between RenderHelper.beginDraw and
 * endDraw when button 200 closes the screen, or in s_. drawScreen shows a tooltip once the mouse
 * has rested for 700 ms.
 */
package wellevia.client;

import GalvaLix.Button;
import GalvaLix.TextUtil;
import GalvaLix.Utils;
import GalvaLix.BaseScreen2;
import GalvaLix.BranchGenerator;
import GalvaLix.ChunkSource;
import GalvaLix.StringUtils2;
import GalvaLix.StringDecryptor;
import GalvaLix.FontRenderer3;
import GalvaLix.ConfigLoader3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShaderOptionsGui extends BranchGenerator {
	/**
	 * Screen shown again when button 200 is pressed; nested pages receive this screen here.
	 */
	private BaseScreen2 provider;
	protected String label;
	/**
	 * Passed unchanged to nested pages; its debugEnabled flag decides whether the extra tooltip
	 * lines are built.
	 */
	private ChunkSource owner;
    /**
     * Anchor of the last mouse move larger than 5 pixels; the tooltip delay is measured from it.
     */
    private int mouseX = 0;
    private int mouseY = 0;
    /**
     * Time in milliseconds of the last anchor move; drawTooltipLines draws nothing until 700 ms
     * have passed since it.
     */
    private long lastUpdateTime = 0;
    /**
     * Null for the top page; otherwise the name of the page option passed to
     * RenderHelper.getOptions.
     */
    private String description = null;
    private String formattedDescription = null;
    /**
     * Set by every value change and cleared only once the changes have been pushed between
     * beginDraw and endDraw.
     */
    private boolean dirty = false;
    
    public static final String EMPTY_PREFIX = "";
    public static final String EMPTY_SUFFIX = "";
    public static final String EMPTY_SEPARATOR = "";

	/**
	 * Top page constructor: formattedDescription stays null, so drawScreen shows label as the
	 * title.
	 */
	public ShaderOptionsGui(BaseScreen2 prev, ChunkSource owner) {
		this.label = StringDecryptor.decrypt("", 1863191096);
		this.provider = prev;
		this.owner = owner;
	}

	public ShaderOptionsGui(BaseScreen2 prev, ChunkSource owner, String description) {
		this(prev, owner);
		this.description = description;

		if (description != null) {
			// The title is a translation looked up from a key prefix plus the page name, and it
			// falls back to the raw name.
			this.formattedDescription = RenderHelper.translateOrDefault(StringDecryptor.decrypt("", 31036515) + description, description);
		}
	}

	@Override
	public void initGui() {
		// Reassigned on every initGui, so the constructor's value only matters before the first
		// init.
		this.label = TextUtil.translate(StringDecryptor.decrypt("", -1295140524));
        // Option buttons get ids from 100 upward; actionPerformed tells them apart from 200 and
        // 201 with its id < 200 test and the button type.
        int i = 100;
        int j = 0;
        int k = 30;
        int l = 20;
        int i1 = this.width - 130;
        int j1 = 120;
        int k1 = 20;
        // Two columns by default; with more than 18 options the count is length / 9 + 1, so 19
        // options give 3 columns and 27 give 4.
        int l1 = 2;
        ShaderOption ai[] = RenderHelper.getOptions(this.description);

        if (ai != null) {
	        if (ai.length > 18) {
	            l1 = ai.length / 9 + 1;
	        }

	        for (int i2 = 0; i2 < ai.length; i2++) {
	        	ShaderOption xi = ai[i2];

	            // Skipped entries still keep their grid slot, because position is computed from i2
	            // and not from a count of added buttons.
	            if (xi == null || !xi.isEnabled()) {
	                continue;
	            }

	            // j2 is the column and k2 the row. For width 500 and 2 columns, l2 = 200 and the
	            // grid is offset by (500 - 400) / 2 = 50, so column 1 starts at x = 255 and each
	            // button is 190 wide.
	            int j2 = i2 % l1;
	            int k2 = i2 / l1;
	            int l2 = Math.min(this.width / l1, 200);
	            j = j2 * l2 + 5 + (this.width - l2 * l1) / 2;
	            int i3 = k + k2 * l;
	            int j3 = l2 - 10;
	            String s = this.fitText(xi, j3);
	            ShaderOptionButton ch = new ShaderOptionButton(i + i2, j, i3, j3, k1, xi, s);
	            // Hidden options still get a button; actionPerformed returns early for invisible
	            // buttons.
	            ch.visible = xi.isVisible();
	            this.elements.add(ch);
	        }
        }

        // Both bottom buttons sit at height / 6 + 179, one 20 pixels left of centre (id 201) and
        // one 20 pixels right (id 200).
        this.elements.add(new Button(201, this.width / 2 - j1 - 20, this.height / 6 + 168 + 11, j1, k1, TextUtil.translate(StringDecryptor.decrypt("", -1824796321))));
        this.elements.add(new Button(200, this.width / 2 + 20, this.height / 6 + 168 + 11, j1, k1, TextUtil.translate(StringDecryptor.decrypt("", 1545323420))));
	}

	/**
	 * Page options get their name plus a fixed suffix and are never shortened. Other options have
	 * their name cut one character at a time until the name width plus the reserved width i is
	 * below maxTextWidth, then get the value parts appended.
	 */
	private String fitText(ShaderOption xi, int maxTextWidth) {
	    String s = xi.getName();

	    if (xi instanceof FallbackResourceName) {
	    	FallbackResourceName shaderoptionprofile = (FallbackResourceName)xi;
	        return s + StringDecryptor.decrypt("", -1927821209);
	    } else {
	        FontRenderer3 fontrenderer = Utils.getMinecraft().fontRenderer;
	        int i = fontrenderer.getStringWidth(StringDecryptor.decrypt("", 968974425) + ConfigLoader3.getSuffix()) + 5;
	        int j = fontrenderer.getStringWidth(s);

	        // Shorten the name until it and the value part fit into the button
	        while (j + i >= maxTextWidth && s.length() > 0) {
	            s = s.substring(0, s.length() - 1);
	            j = fontrenderer.getStringWidth(s);
	        }

	        // Unchangeable options show fixed text instead of their decoded value.
	        String s2 = xi.isChangeable() ? xi.decodeText(xi.getValue()) : StringDecryptor.decrypt("", -361387337);
	        String s3 = xi.formatWithName(xi.getValue());
	        return s + StringDecryptor.decrypt("", 1779753551) + s2 + s3;
	    }
	}
	
	@Override
	protected void actionPerformed(Button guibutton) {
		if (!guibutton.visible) {
	        return;
	    }

	    if (guibutton.id < 200 && guibutton instanceof ShaderOptionButton) {
	    	ShaderOptionButton ch = (ShaderOptionButton)guibutton;
	    	ShaderOption xi = ch.getOption();

	        // Opening a page pushes a new screen for that name with this screen as its previous
	        // one, and changes no value and no dirty flag.
	        if (xi instanceof FallbackResourceName) {
	            String s = xi.getName();
	            ShaderOptionsGui km = new ShaderOptionsGui(this, this.owner, s);
	            this.mc.displayGuiScreen(km);
	            return;
	        }

	        // Shift resets the option; a plain click advances it. buttonClicked mirrors this with
	        // previousValue.
	        if (this.isShiftDown()) {
	            xi.resetValue();
	        } else {
	            xi.nextValue();
	        }

	        this.refreshElements();
	        this.dirty = true;
	    }

	    if (guibutton.id == 201) {
	    	// Resets every option from the parsed config, not only the ones on this page; dirty is
	    	// set only if the array holds at least one option.
	    	ShaderOption axi[] = RenderHelper.parseOptions(RenderHelper.getConfigName());

	        for (int i = 0; i < axi.length; i++) {
	        	ShaderOption xi1 = axi[i];
	            xi1.resetValue();
	            this.dirty = true;
	        }

	        this.refreshElements();
	    }

	    if (guibutton.id == 200) {
	        // Changes are pushed before returning to the previous screen, so closing with no
	        // change skips the RenderHelper calls.
	        if (this.dirty) {
	        	RenderHelper.beginDraw();
	            this.dirty = false;
	            RenderHelper.endDraw();
	        }

	        this.mc.displayGuiScreen(this.provider);
	    }
	}

	@Override
	protected void buttonClicked(Button guibutton) {
		// Unlike actionPerformed, this handler has no visibility check.
		if (guibutton instanceof ShaderOptionButton) {
	    	ShaderOptionButton ch = (ShaderOptionButton)guibutton;
	    	ShaderOption xi = ch.getOption();

	        if (this.isShiftDown()) {
	        	xi.resetValue();
	        } else {
	        	xi.previousValue();
	        }

	        this.refreshElements();
	        this.dirty = true;
	    }
	}

	@Override
	public void s_() {
		// Flushes pending changes in the same way as button 200.
		super.s_();

	    if (this.dirty) {
	    	RenderHelper.beginDraw();
	        this.dirty = false;
	        RenderHelper.endDraw();
	    }
	}

	private void refreshElements() {
		// Relabels all option buttons, not only the clicked one; page options are refreshed before
		// their label is rebuilt.
		for (Button guibutton : (List<Button>) this.elements) {
	        if (guibutton instanceof ShaderOptionButton) {
	        	ShaderOptionButton ch = (ShaderOptionButton)guibutton;
	        	ShaderOption xi = ch.getOption();

	            if (xi instanceof ShaderOptionPage) {
	                ((ShaderOptionPage)xi).refresh();
	            }

	            // Uses the button's own width, which equals the j3 width from initGui.
	            ch.displayString = this.fitText(xi, ch.width);
	        }
	    }
	}
	
	@Override
	public void drawScreen(int mouseX, int mouseY, float renderPartialTicks) {
        this.drawDefaultBackground();
        
        if (this.formattedDescription != null) {
            this.drawString(this.fontRenderer, this.formattedDescription, this.width / 2, 15, 0xffffff);
        } else {
            this.drawString(this.fontRenderer, this.label, this.width / 2, 15, 0xffffff);
        }

        super.drawScreen(mouseX, mouseY, renderPartialTicks);

        // The tooltip only shows while the mouse stays within 5 pixels of its last position
        if ((Math.abs(mouseX - this.mouseX) <= 5) && (Math.abs(mouseY - this.mouseY) <= 5)) {
            this.drawTooltipLines(mouseX, mouseY, this.elements);
        } else {
            // Moving more than 5 pixels in either axis moves the anchor and restarts the 700 ms
            // delay.
            this.mouseX = mouseX;
            this.mouseY = mouseY;
            this.lastUpdateTime = System.currentTimeMillis();
        }
    }

    private void drawTooltipLines(int mouseX, int mouseY, List controlList) {
        long i = System.currentTimeMillis();

        if (i < this.lastUpdateTime + 700) {
            return;
        }

        // The box is 300 pixels wide and 94 high, starting at width / 2 - 150. If the mouse is at
        // or above k + 98 the box moves down by 105; for height 240, k = 33 and a mouse at y 131
        // puts the box at 138 to 232.
        int j = this.width / 2 - 150;
        int k = this.height / 6 - 7;

        if (mouseY <= k + 98) {
            k += 105;
        }

        int l = j + 150 + 150;
        int i1 = k + 84 + 10;
        Button guibutton = findButton(controlList, mouseX, mouseY);

        if (guibutton instanceof ShaderOptionButton) {
            ShaderOptionButton ch = (ShaderOptionButton)guibutton;
            String[] as = this.buildTooltipLines(ch.getOption(), l - j);

            // Page options produce no tooltip, so no box is drawn for them.
            if (as == null) {
                return;
            }

            this.drawGradientRect(j, k, l, i1, -536870912, -536870912);

            for (int j1 = 0; j1 < as.length; ++j1) {
                String s = as[j1];
                int k1 = 14540253;

                // Lines ending with one particular suffix are drawn in a second colour.
                if (s.endsWith(StringDecryptor.decrypt("", 1373166638))) {
                    k1 = 16719904;
                }

                // Lines start 5 pixels inside the box and are 11 pixels apart.
                this.fontRenderer.drawStringWithShadow(s, j + 5, k + 5 + j1 * 11, k1);
            }
        }
    }

    private String[] buildTooltipLines(ShaderOption option, int width) {
        if (option instanceof ShaderOptionPage) {
            return null;
        } else {
            // The first line is the name, then the label text read through Utils.readText and
            // split into lines. Up to three extra lines follow, each only when owner.debugEnabled
            // is set.
            String s = option.getName();
            String s1 = option.getLabel();
            String s2 = Utils.readText(s1).trim();
            String as[] = this.splitLines(s2);
            String s3 = null;

            if (!s.equals(option.getName()) && this.owner.debugEnabled) {
                s3 = StringDecryptor.decrypt("", -675901171) + ConfigLoader3.getText(StringDecryptor.decrypt("", 433300179)) + StringDecryptor.decrypt("", 732244867) + option.getName();
            }

            String s4 = null;

            if (option.getUserValues() != null && this.owner.debugEnabled) {
                s4 = StringDecryptor.decrypt("", -1332461173) + ConfigLoader3.getText(StringDecryptor.decrypt("", -1550525337)) + StringDecryptor.decrypt("", -432014983) + Utils.joinValues(option.getUserValues());
            }

            String s5 = null;

            if (option.getDefaultValue() != null && this.owner.debugEnabled) {
                String s6 = option.isVisible() ? option.formatWithName(option.getDefaultValue()) : ConfigLoader3.getText(StringDecryptor.decrypt("", -2049087173));
                s5 = StringDecryptor.decrypt("", -887026501) + ConfigLoader3.getName() + StringDecryptor.decrypt("", 2002775600) + s6;
            }

            // Order is fixed: name, description lines, then s3, s4 and s5 when present, all
            // wrapped to the box width.
            List list = new ArrayList();
            list.add(s);
            list.addAll(Arrays.asList(as));

            if (s3 != null) {
                list.add(s3);
            }

            if (s4 != null) {
                list.add(s4);
            }

            if (s5 != null) {
                list.add(s5);
            }

            return this.wrapTooltipLines(width, list);
        }
    }

    private String[] splitLines(String str) {
        // An empty description gives no lines, leaving only the name and debug lines. Otherwise
        // each piece is trimmed, prefixed and padded.
        if (str.length() <= 0) {
            return new String[0];
        } else {
            String s = StringUtils2.split(str, StringDecryptor.decrypt("", -467401731));
            String[] as = s.split(StringDecryptor.decrypt("", -1238457291));

            for (int i = 0; i < as.length; ++i) {
                as[i] = StringDecryptor.decrypt("", -1965979555) + as[i].trim();
                as[i] = StringUtils2.padLeft(as[i], StringDecryptor.decrypt("", -1730301397));
            }

            return as;
        }
    }

    private String[] wrapTooltipLines(int width, List lines) {
    	FontRenderer3 fontrenderer = Utils.getMinecraft().fontRenderer;
        // Null and empty entries are dropped. Each remaining entry is wrapped by the font
        // renderer, and the pieces are collected in order into one flat array.
        List list = new ArrayList();

        for (int i = 0; i < lines.size(); ++i) {
        	String s = (String)lines.get(i);

            if (s != null && s.length() > 0) {
                for (String s1 : (List<String>) fontrenderer.wrapText(s, width)) {
                    list.add(s1);
                }
            }
        }

        return (String[])list.toArray(new String[list.size()]);
    }
	
}
