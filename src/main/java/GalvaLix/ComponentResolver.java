package GalvaLix;

import java.util.List;

public class ComponentResolver {
    public static Component resolve(CommandSender sender, Component component, Entity3 entity) throws ComponentException {
        Component result;
        if (component instanceof NamedValue2) {
            final NamedValue2 namedValue = (NamedValue2)component;
            String text = namedValue.getKey();
            if (TargetSelectorParser.isSelector(text)) {
                final List list = TargetSelectorParser.findEntities(sender, text, Entity3.class);
                if (list.size() != 1) {
                    throw new ComponentException();
                }
                text = ((Entity3) list.get(0)).getName();
            }
            result = ((entity != null && text.equals(StringDecryptor.decrypt("",2144636784))) ? new NamedValue2(entity.getName(), namedValue.getValue()) : new NamedValue2(text, namedValue.getValue()));
            ((NamedValue2)result).setExtra(namedValue.getExtra());
        }
        else if (component instanceof StringValue) {
            result = TargetSelectorParser.resolveTranslation(sender, ((StringValue)component).getValue());
            if (result == null) {
                result = new TextNode(StringDecryptor.decrypt("",509051000));
            }
        }
        else if (component instanceof TextNode) {
            result = new TextNode(((TextNode)component).getText());
        }
        else {
            if (!(component instanceof MessageTemplate)) {
                return component;
            }
            final Object[] args = ((MessageTemplate)component).getArgs();
            for (int i = 0; i < args.length; ++i) {
                final Object arg = args[i];
                if (arg instanceof Component) {
                    args[i] = resolve(sender, (Component)arg, entity);
                }
            }
            result = new MessageTemplate(((MessageTemplate)component).getKey(), args);
        }
        final Settings2 style = component.getStyle();
        if (style != null) {
            result.setStyle(style.copy());
        }
        for (final Component child : (List<Component>) component.getChildren()) {
            result.addChild(resolve(sender, child, entity));
        }
        return result;
    }
}
