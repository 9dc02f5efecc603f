package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;

/**
 * Stand-in for protobuf's CodedOutputStream under its renamed name bx; it hands on to a real one
 * (j0/k0 varint sizes, h0 uint64, Z fixed64, X fixed32, W bytes, e0 tag); its failures come as s00.
 */
public final class bx {
    public final CodedOutputStream output;

    public bx(CodedOutputStream output) {
        this.output = output;
    }

    public static int j0(int value) {
        return CodedOutputStream.computeUInt32SizeNoTag(value);
    }

    public static int k0(long value) {
        return CodedOutputStream.computeUInt64SizeNoTag(value);
    }

    public void h0(int fieldNumber, long value) throws s00 {
        try {
            output.writeUInt64(fieldNumber, value);
        } catch (IOException e) {
            throw new s00(e);
        }
    }

    public void Z(int fieldNumber, long value) throws s00 {
        try {
            output.writeFixed64(fieldNumber, value);
        } catch (IOException e) {
            throw new s00(e);
        }
    }

    public void X(int fieldNumber, int value) throws s00 {
        try {
            output.writeFixed32(fieldNumber, value);
        } catch (IOException e) {
            throw new s00(e);
        }
    }

    public void W(int fieldNumber, dha value) throws s00 {
        try {
            output.writeBytes(fieldNumber, value.bytes);
        } catch (IOException e) {
            throw new s00(e);
        }
    }

    public void e0(int fieldNumber, int wireType) throws s00 {
        try {
            output.writeTag(fieldNumber, wireType);
        } catch (IOException e) {
            throw new s00(e);
        }
    }
}
