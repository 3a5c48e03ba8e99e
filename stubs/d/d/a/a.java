// Stand-in for a minified library class: the custom-tab colour parameters (d.d.a.a).
package d.d.a;

public class a {
    /** Toolbar colour, or null for the browser's own. */
    public Integer a;
}
