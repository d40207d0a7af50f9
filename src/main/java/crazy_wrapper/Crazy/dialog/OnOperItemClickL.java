/*
 * Callback taking the same arguments as an AdapterView item click.
 */
package crazy_wrapper.Crazy.dialog;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
