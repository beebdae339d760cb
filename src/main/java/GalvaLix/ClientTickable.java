/*
 * Contract for client objects that process or discard against a TelemetryReporter and report
 * readiness.
 */
package GalvaLix;

import app.core.client.GalvaLix.TelemetryReporter;

public abstract interface ClientTickable
{
  public abstract void process(TelemetryReporter session);
  
  public abstract void discard(TelemetryReporter session);
  
  public abstract boolean isReady();
}
