/*
 * A title-less dialog built from dialog_confirm on a transparent window, showing one message with
 * two buttons. setData must be called before OK is tapped, because the OK handler calls the
 * listener that setData stores.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.volume.equalizer.bass.booster.R;

/** A message with Cancel and OK; OK closes it and runs the listener. */
public class ConfirmDialog extends Dialog {
    public interface OnConfirmListener {
        void onConfirm();
    }

    private final TextView txtMessage;
    private OnConfirmListener listener;

    public ConfirmDialog(Context context) {
        super(context);
        // The window feature has to be requested before setContentView adds content, or Android
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        txtMessage = findViewById(R.id.txtMessage);
        findViewById(R.id.txtCancel).setOnClickListener(v -> dismiss());
        // The dialog dismisses first and then calls the listener, so the listener runs after this
        // dialog has started closing.
        findViewById(R.id.txtOk).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
    }

    /**
     * Can be called again to reuse the same dialog with a new message and listener.
     */
    public void setData(OnConfirmListener listener, String message) {
        this.listener = listener;
        txtMessage.setText(message);
    }
}
