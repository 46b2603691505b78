/*
 * A plain holder with one public link string and no behaviour.
 */
package shared.app.callbacks.ads;

/**
 * One entry of the links list that StartScreen fetches.
 */
public class LinkItem {
    public String link;
}
