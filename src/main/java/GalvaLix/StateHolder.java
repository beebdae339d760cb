/*
 * Pairs an HttpRequest with an ErrorListener, both set only in the constructor, plus an enabled
 * flag that callers toggle.
 */
package GalvaLix;

public class StateHolder
{
    private HttpRequest owner = null;
    private ErrorListener callback = null;
    /**
     * Starts false, and only setEnabled changes it after construction.
     */
    private boolean enabled = false;

    /**
     * Either argument may be null, since it is stored unchecked.
     */
    public StateHolder(HttpRequest owner, ErrorListener callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    public HttpRequest getOwner()
    {
        return owner;
    }

    public ErrorListener getCallback()
    {
        return callback;
    }

    public boolean getEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean new_state)
    {
        this.enabled = new_state;
    }
}
