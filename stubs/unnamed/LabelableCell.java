// Stand-in for the renamed cell that ActionRunner moves by an Offsets.
package unnamed;

public interface LabelableCell {
    void move(Offsets offsets);
}
