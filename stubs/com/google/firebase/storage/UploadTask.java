// Replacement for Firebase Storage's upload task: the finished upload (see StorageReference.putFile) as a
// Task of its snapshot; every Task member is handed to the task that holds the outcome.
package com.google.firebase.storage;

import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * The upload has finished before this task is returned, so it reports no progress and cannot be
 * paused, resumed or cancelled, as a Firebase Storage upload can.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {

  /** What was uploaded: the reference and the number of bytes stored. */
  public static class TaskSnapshot {
    private final StorageReference storage;
    private final long bytesTransferred;

    TaskSnapshot(StorageReference storage, long bytesTransferred) {
      this.storage = storage;
      this.bytesTransferred = bytesTransferred;
    }

    @NonNull public StorageReference getStorage() { return storage; }
    public long getBytesTransferred() { return bytesTransferred; }
    public long getTotalByteCount() { return bytesTransferred; }
  }

  private final Task<TaskSnapshot> task;

  UploadTask(Task<TaskSnapshot> task) { this.task = task; }

  @NonNull @Override public Task<TaskSnapshot> addOnCanceledListener(@NonNull OnCanceledListener l) { task.addOnCanceledListener(l); return this; }
  @NonNull @Override public Task<TaskSnapshot> addOnCanceledListener(@NonNull Activity a, @NonNull OnCanceledListener l) { task.addOnCanceledListener(a, l); return this; }
  @NonNull @Override public Task<TaskSnapshot> addOnCanceledListener(@NonNull Executor e, @NonNull OnCanceledListener l) { task.addOnCanceledListener(e, l); return this; }
  @NonNull @Override public Task<TaskSnapshot> addOnCompleteListener(@NonNull OnCompleteListener<TaskSnapshot> l) { task.addOnCompleteListener(l); return this; }
  @NonNull @Override public Task<TaskSnapshot> addOnCompleteListener(@NonNull Activity a, @NonNull OnCompleteListener<TaskSnapshot> l) { task.addOnCompleteListener(a, l); return this; }
  @NonNull @Override public Task<TaskSnapshot> addOnCompleteListener(@NonNull Executor e, @NonNull OnCompleteListener<TaskSnapshot> l) { task.addOnCompleteListener(e, l); return this; }
  @NonNull @Override public Task<TaskSnapshot> addOnFailureListener(@NonNull OnFailureListener l) { task.addOnFailureListener(l); return this; }
  @NonNull @Override public Task<TaskSnapshot> addOnFailureListener(@NonNull Activity a, @NonNull OnFailureListener l) { task.addOnFailureListener(a, l); return this; }
  @NonNull @Override public Task<TaskSnapshot> addOnFailureListener(@NonNull Executor e, @NonNull OnFailureListener l) { task.addOnFailureListener(e, l); return this; }
  @NonNull @Override public Task<TaskSnapshot> addOnSuccessListener(@NonNull OnSuccessListener<? super TaskSnapshot> l) { task.addOnSuccessListener(l); return this; }
  @NonNull @Override public Task<TaskSnapshot> addOnSuccessListener(@NonNull Activity a, @NonNull OnSuccessListener<? super TaskSnapshot> l) { task.addOnSuccessListener(a, l); return this; }
  @NonNull @Override public Task<TaskSnapshot> addOnSuccessListener(@NonNull Executor e, @NonNull OnSuccessListener<? super TaskSnapshot> l) { task.addOnSuccessListener(e, l); return this; }

  @NonNull @Override public <R> Task<R> continueWith(@NonNull Continuation<TaskSnapshot, R> c) { return task.continueWith(c); }
  @NonNull @Override public <R> Task<R> continueWith(@NonNull Executor e, @NonNull Continuation<TaskSnapshot, R> c) { return task.continueWith(e, c); }
  @NonNull @Override public <R> Task<R> continueWithTask(@NonNull Continuation<TaskSnapshot, Task<R>> c) { return task.continueWithTask(c); }
  @NonNull @Override public <R> Task<R> continueWithTask(@NonNull Executor e, @NonNull Continuation<TaskSnapshot, Task<R>> c) { return task.continueWithTask(e, c); }
  @NonNull @Override public <R> Task<R> onSuccessTask(@NonNull SuccessContinuation<TaskSnapshot, R> c) { return task.onSuccessTask(c); }
  @NonNull @Override public <R> Task<R> onSuccessTask(@NonNull Executor e, @NonNull SuccessContinuation<TaskSnapshot, R> c) { return task.onSuccessTask(e, c); }

  @Nullable @Override public Exception getException() { return task.getException(); }
  @Override public TaskSnapshot getResult() { return task.getResult(); }
  @Override public <X extends Throwable> TaskSnapshot getResult(@NonNull Class<X> type) throws X { return task.getResult(type); }
  @Override public boolean isCanceled() { return task.isCanceled(); }
  @Override public boolean isComplete() { return task.isComplete(); }
  @Override public boolean isSuccessful() { return task.isSuccessful(); }
}
