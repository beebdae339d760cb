/*
 * Completes a SettableFuture when a task finishes: on success the file is loaded into the
 * EntrySource before the future is set to null, so waiters see it loaded; on failure the error is
 * passed on.
 */
package GalvaLix;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

import java.io.File;

class FileCompletionCallback implements FutureCallback
{
  final EntrySource owner;
  
  private final File file;
  
  private final SettableFuture future;
  
  FileCompletionCallback(EntrySource source, File file, SettableFuture future)
  {
    owner = source;
    this.file = file;
    this.future = future;
  }
  
  public void onSuccess(Object result)
  {
    owner.loadFile(file);
    future.set(null);
  }
  
  public void onFailure(Throwable error)
  {
    future.setException(error);
  }
}
