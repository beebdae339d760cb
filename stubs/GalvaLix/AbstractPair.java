// Stand-in for the game's chat component base: a style, sibling components, and text built over the component and its siblings.
package GalvaLix;

import app.client.core.GalvaLix.TextComponent;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;
import java.util.Iterator;
import java.util.List;
import main.core.shared.GalvaLix.ComponentStyle;

public abstract class AbstractPair implements GalvaLix.chat.ChatComponent, Badge, KeyValue, MessageNode {
    protected List siblings = Lists.newArrayList();
    protected List parts = siblings;
    private ComponentStyle style;

    // The component's own text, without its siblings.
    public abstract String getText();

    public abstract AbstractPair copy();

    public String getLabel() {
        return getText();
    }

    public MessageComponent createCopy() {
        return copy();
    }

    public Component createBuilder() {
        return copy();
    }

    public ComponentStyle getStyle() {
        if (style == null) {
            style = new ComponentStyle();
            for (Object sibling : siblings) {
                ((TextComponent) sibling).getStyle().setParentStyle(style);
            }
        }
        return style;
    }

    public ComponentStyle onExit() {
        return getStyle();
    }

    public MessageComponent setStyle(ComponentStyle style) {
        this.style = style;
        for (Object sibling : siblings) {
            ((TextComponent) sibling).getStyle().setParentStyle(getStyle());
        }
        return this;
    }

    public TextComponent append(ComponentStyle style) {
        return setStyle(style);
    }

    public List getSiblings() {
        return siblings;
    }

    public List getChildren() {
        return siblings;
    }

    public List keyOne() {
        return siblings;
    }

    public TextComponent concat(TextComponent component) {
        component.getStyle().setParentStyle(getStyle());
        siblings.add(component);
        return this;
    }

    public TextComponent append(TextComponent component) {
        return concat(component);
    }

    public TextComponent appendSibling(TextComponent component) {
        return concat(component);
    }

    public TextComponent addChild(TextComponent component) {
        return concat(component);
    }

    public TextComponent withText(String text) {
        return concat(new TextNode(text));
    }

    public Iterator iterator() {
        return Iterators.concat(Iterators.forArray(this), deepCopyIterator(siblings));
    }

    // The components of each sibling, copied, each with its resolved style.
    public static Iterator deepCopyIterator(List components) {
        List copies = Lists.newArrayList();
        for (Object component : components) {
            for (Object part : (TextComponent) component) {
                TextComponent copy = ((TextComponent) part).copy();
                copy.append(copy.getStyle().copyBoxed());
                copies.add(copy);
            }
        }
        return copies.iterator();
    }

    public String getUnformattedText() {
        StringBuilder text = new StringBuilder();
        for (Object part : this) {
            text.append(((TextComponent) part).getText());
        }
        return text.toString();
    }

    public String getTitle() {
        return getFormattedText();
    }

    public String getFormattedText() {
        StringBuilder text = new StringBuilder();
        for (Object part : this) {
            String own = ((TextComponent) part).getText();
            if (!own.isEmpty()) {
                text.append(((TextComponent) part).getStyle().getFormatting()).append(own).append(BooleanOptions.RESET);
            }
        }
        return text.toString();
    }

    public boolean equals(Object other) {
        return other instanceof AbstractPair && siblings.equals(((AbstractPair) other).siblings) && getStyle().equals(((AbstractPair) other).getStyle());
    }

    public int hashCode() {
        return 31 * getStyle().hashCode() + siblings.hashCode();
    }

    public String toString() {
        return getClass().getSimpleName() + "{siblings=" + siblings + ", style=" + style + '}';
    }
}
