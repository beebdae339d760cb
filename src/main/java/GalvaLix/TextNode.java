/*
 * A component node that holds fixed text, which serves as both its text and its label. It copies
 * itself with its exit part and its child components, and compares equal only on matching text
 * plus superclass equality.
 */
package GalvaLix;

import java.util.List;

public class TextNode
  extends AbstractPair
{
  private final String text;
  
  public TextNode(String text)
  {
    this.text = text;
  }
  
  public String getText()
  {
    return text;
  }
  
  @Override
  public String getLabel()
  {
    return text;
  }
  
  @Override
  public TextNode copy()
  {
    TextNode copy = new TextNode(text);
    // The copy gets a fresh object from onExit().releaseBallast() and a new builder for each
    // child, rather than sharing the original parts.
    copy.append(onExit().releaseBallast());
    
    for (Component component : (List<Component>) keyOne()) {
      copy.append(component.createBuilder());
    }
    return copy;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TextNode)) {
      return false;
    }
    TextNode that = (TextNode)other;
    // Matching text alone is not enough, because the superclass must also report equality.
    if ((text.equals(that.getText())) && (super.equals(other))) {
      return true;
    }
    return false;
  }
  
  @Override
  public String toString()
  {
    return EncodedStrings.decode("", -694754187) + text + '\'' + EncodedStrings.decode("", -1974878955) + parts + EncodedStrings.decode("", -1257247706) + onExit() + '}';
  }
}
