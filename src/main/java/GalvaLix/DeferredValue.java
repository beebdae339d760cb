/*
 * Holds a value tied to an entity as it moves from PENDING to READY, running registered Runnable
 * listeners when it resolves. One ReentrantLock guards state changes, resolution and listener
 * registration. Listeners present during resolve run there; resolve also marks the object started,
 * so listeners added afterwards run at once. With status RESOLVED, resolving also activates the
 * owner entity.
 */
package GalvaLix;

import chunk.GalvaLix.Entity;
import chunk.GalvaLix.Interpolator;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class DeferredValue
{

    private final Entity owner;
    private final ReentrantLock lock = new ReentrantLock();
    private final List listeners = Lists.newArrayList();
    private final ResolveStatus status;
    private PendingValue pending;
    private Interpolator interpolator;
    private StateConstants state;
    private boolean started;

    public DeferredValue(Entity entity, ResolveStatus status)
    {
        state = StateConstants.PENDING;
        owner = entity;
        this.status = status;
    }

    public StateConstants getState()
    {
        return state;
    }

    public Entity getOwner()
    {
        return owner;
    }

    public Interpolator getInterpolator()
    {
        return interpolator;
    }

    public void setInterpolator(Interpolator interpolator)
    {
        this.interpolator = interpolator;
    }

    public PendingValue getPending()
    {
        return pending;
    }

    public void setPending(PendingValue pending)
    {
        this.pending = pending;
    }

    public void setState(StateConstants state)
    {
        lock.lock();
        try
        {
            this.state = state;
        }
        finally
        {
            lock.unlock();
        }
    }

    public void resolve()
    {
        lock.lock();
        try
        {
            // The owner is activated only on a transition into READY, so a repeated resolve leaves
            // it alone unless setState moved the state away first.
            if(status == ResolveStatus.RESOLVED && state != StateConstants.READY)
                owner.setActive(true);
            started = true;
            state = StateConstants.READY;
            // Each resolve reruns every listener while the lock is held; as the lock is reentrant,
            // a listener may call setState on the same thread.
            for(Iterator iterator = listeners.iterator(); iterator.hasNext(); ((Runnable)iterator.next()).run());
        }
        finally
        {
            lock.unlock();
        }
    }

    public void addListener(Runnable runnable)
    {
        lock.lock();
        try
        {
            listeners.add(runnable);
            // A late listener runs immediately so it is not missed, and stays listed to run again
            // on later resolves.
            if(started)
                runnable.run();
        }
        finally
        {
            lock.unlock();
        }
    }

    public ReentrantLock getLock()
    {
        return lock;
    }

    public ResolveStatus getStatus()
    {
        return status;
    }

    public boolean isStarted()
    {
        return started;
    }
}
