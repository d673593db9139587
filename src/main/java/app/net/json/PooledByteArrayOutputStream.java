/*
 * ByteArrayOutputStream whose buffers come from a Volley ByteArrayPool and go back to it, so
 * growing and closing reuse arrays instead of dropping them.
 */
package app.net.json;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class PooledByteArrayOutputStream extends ByteArrayOutputStream {

    public final ByteArrayPool pool;

    public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
        this.pool = pool;
        // Asks for at least 256 bytes, so a size of 100 still gets a buffer of 256 bytes or more.
        buf = this.pool.getBuf(Math.max(size, 256));
    }

    // Swaps in a larger pooled buffer when the pending write would not fit.
    public final void ensureCapacity(int minCapacity) {
        if (count + minCapacity <= buf.length) {
            return;
        }
        // Doubles the needed total. With count 250, a 256-byte buffer and a 10-byte write, 520
        // bytes are requested and the old buffer goes back to the pool.
        byte[] newByte = pool.getBuf((count + minCapacity) * 2);
        System.arraycopy(buf, 0, newByte, 0, count);
        pool.returnBuf(buf);
        buf = newByte;
    }

    @Override
    public void close() throws IOException {
        pool.returnBuf(buf);
        // The buffer is handed back to the pool and the stream drops its reference.
        buf = null;
        super.close();
    }

    @Override
    public void finalize() {
        pool.returnBuf(buf);
    }

    @Override
    public synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);

    }

    @Override
    public synchronized void write(byte[] buffer, int offset, int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }
}
