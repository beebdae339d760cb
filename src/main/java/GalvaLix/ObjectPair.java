/*
 * Holds two untyped references fixed at construction with no setters, so callers must cast the
 * results.
 */
package GalvaLix;

public class ObjectPair
{
    private Object first;
    private Object second;

    public ObjectPair(Object const1, Object const2)
    {
        first = const1;
        second = const2;
    }

    public Object getFirst()
    {
        return first;
    }

    public Object getSecond()
    {
        return second;
    }
}
