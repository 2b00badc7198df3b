/*
 * Reports success with a raw HashMap response, or failure carrying no details.
 */
package ad.widget.show;

import java.util.HashMap;

public interface ResultCallback2{
    void onSuccess(HashMap response);
    void onFail();
}
