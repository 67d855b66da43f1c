/*
 * Mutable holder of two values of independent types.
 */
package app.decoration;

public class Pair<F, S> {
    public F first;
    public S second;

    public Pair(F f, S s){
        first=f;
        second=s;
    }
}
