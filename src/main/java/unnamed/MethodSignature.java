/*
 * Immutable value holding a method's return type, value parameters, type parameters and errors,
 * with equality over all four. toString prints receiverType=null and hasStableParameterNames=false
 * as fixed text, since neither is stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MethodSignature {

    public final TypeNode returnType;
    public final List valueParameters;
    public final ArrayList typeParameters;
    public final List errors;

    public MethodSignature(TypeNode returnType, List list, ArrayList arrayList, List list2) {
        this.returnType = returnType;
        this.valueParameters = list;
        this.typeParameters = arrayList;
        this.errors = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodSignature)) {
            return false;
        }
        MethodSignature methodSignature = (MethodSignature) obj;
        return this.returnType.equals(methodSignature.returnType) && this.valueParameters.equals(methodSignature.valueParameters) && this.typeParameters.equals(methodSignature.typeParameters) && this.errors.equals(methodSignature.errors);
    }

    @Override
    public final int hashCode() {
        // Starts from the return type's hash times 961 (31 squared), folds in the value
        // parameters, type parameters and a constant false flag with factor 31, then adds the
        // errors' hash. Since it uses exactly the fields equals compares, equal signatures hash
        // equally.
        return this.errors.hashCode() + PathJoiner.mixFlagHash(Format.mixCollectionHash(this.typeParameters, PathJoiner.mixObjectHash(this.returnType.hashCode() * 961, 31, this.valueParameters), 31), 31, false);
    }

    @Override
    public final String toString() {
        return "MethodSignatureData(returnType=" + this.returnType + ", receiverType=null, valueParameters=" + this.valueParameters + ", typeParameters=" + this.typeParameters + ", hasStableParameterNames=false, errors=" + this.errors + ")";
    }
}
