// Stand-in for a call that is run against a client with a completion source.
package z1;

public interface i_2 {
    void d(Object client, Object source);
}
