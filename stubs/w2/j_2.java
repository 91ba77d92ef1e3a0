// Stand-in for a completion source: c sets the result, which its holder reads.
package w2;

public final class j_2 {
    private volatile Object result;

    public void c(Object result) {
        this.result = result;
    }

    public Object getResult() {
        return result;
    }
}
