/*
 * Builds a copy of a chat component tree, resolving the parts that depend on the sender. In a
 * TextComponent2, a selector key is replaced by the single matching entity's name, and a
 * fixed-constant key is replaced by the given entity's name. A StringValue is resolved through a
 * label lookup, a TextNode is copied, and a MessageTemplate has its arguments resolved
 * recursively. Every resolved node then gets a copy of the source style and its children resolved
 * with the same sender and entity.
 */
package GalvaLix;

import main.core.shared.GalvaLix.ComponentStyle;

import java.util.List;

public class ComponentResolver {
    public static AbstractPair resolve(CommandSender sender, AbstractPair component, Entity3 entity) throws ComponentException {
        AbstractPair result;
        if (component instanceof TextComponent2) {
            final TextComponent2 namedValue = (TextComponent2)component;
            String text = namedValue.getKey();
            if (ComponentUtil.isSelector(text)) {
                final List list = ComponentUtil.findMatching(sender, text, Entity3.class);
                // A selector must match exactly one entity; zero or several matches throw
                // ComponentException.
                if (list.size() != 1) {
                    throw new ComponentException();
                }
                text = ((Entity3) list.get(0)).getName();
            }
            // The name swap happens only when an entity is supplied; with null, the text is kept.
            result = ((entity != null && text.equals(StringDecryptor.decrypt("",2144636784))) ? new TextComponent2(entity.getName(), namedValue.getValue()) : new TextComponent2(text, namedValue.getValue()));
            ((TextComponent2)result).setExtra(namedValue.getText());
        }
        else if (component instanceof StringValue) {
            result = (AbstractPair) ComponentUtil.findLabels(sender, ((StringValue)component).getValue());
            // A failed lookup falls back to a fixed text node.
            if (result == null) {
                result = new TextNode(StringDecryptor.decrypt("",509051000));
            }
        }
        else if (component instanceof TextNode) {
            result = new TextNode(((TextNode)component).getText());
        }
        else {
            if (!(component instanceof MessageTemplate)) {
                // An unrecognised type is returned as the same instance, without copying its style
                // or resolving its children.
                return component;
            }
            final Object[] args = ((MessageTemplate)component).getArgs();
            for (int i = 0; i < args.length; ++i) {
                final Object arg = args[i];
                if (arg instanceof AbstractPair) {
                    // Resolved arguments are written back into the array returned by getArgs, and
                    // arguments that are not AbstractPair are left as they are.
                    args[i] = resolve(sender, (AbstractPair)arg, entity);
                }
            }
            result = new MessageTemplate(((MessageTemplate)component).getKey(), args);
        }
        final ComponentStyle style = component.getStyle();
        if (style != null) {
            // Copying the style keeps the result from sharing a style object with the source.
            result.setStyle(style.copy());
        }
        for (final AbstractPair child : (List<AbstractPair>) component.getChildren()) {
            // Recursion depth follows the depth of the tree, and any ComponentException from a
            // child stops the whole resolve.
            result.addChild(resolve(sender, child, entity));
        }
        return result;
    }
}
