/*
 * Counts bytes without keeping them, so a caller can learn an encoded size (ProtobufDataEncoder
 * uses it for length prefixes) before writing anything for real.
 */
package proto.encoding;

import java.io.OutputStream;

/**
 * Counts the bytes written to it without storing them.
 */
public final class CountingOutputStream extends OutputStream {
    public long byteCount;

    @Override // java.io.OutputStream
    public final void write(int value) {
        this.byteCount++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        this.byteCount += bytes.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) {
        int end;
        // The end < 0 test catches int overflow; for example, offset 1 with length
        // Integer.MAX_VALUE wraps negative and would otherwise pass.
        if (offset < 0 || offset > bytes.length || length < 0 || (end = offset + length) > bytes.length || end < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.byteCount += length;
    }
}
