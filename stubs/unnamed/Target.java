// Stand-in for the renamed message type of TargetConfigMessage's target field; nothing reads it yet.
package unnamed;

public interface Target {
}
