// Stand-in shared by the Skynet and SFOnline stand-ins: a plain account dialog in place of their sign-in.
package standin;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

public class AccountDialog {
	public interface Answer {
		void onAccount(String account);
		void onCancel();
	}

	public static void show(Activity activity, String title, Answer answer) {
		EditText field = new EditText(activity);
		field.setHint("account");
		new AlertDialog.Builder(activity).setTitle(title).setView(field)
			.setPositiveButton("Login", (dialog, which) -> answer.onAccount(field.getText().toString()))
			.setNegativeButton("Cancel", (dialog, which) -> answer.onCancel())
			.show();
	}
}
