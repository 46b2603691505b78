// Stand-in for the AndroidX method-calls logger that the generated lifecycle adapters use.
package c.n;

import java.util.HashMap;
import java.util.Map;

public class n {
    public Map<String, Integer> a = new HashMap<>();
}
