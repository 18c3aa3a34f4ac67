/*
 * Edits a ScanSettings object in a dialog. showFor keeps the settings and path, copies
 * folderLayout into folderMode and fills the views through refreshViews. Tab and toggle clicks
 * change only the views and folderMode, and nothing goes back into settings until the confirm
 * button runs collectSettings. On valid input the confirm button calls
 * settings.callback.onSettingsChanged and closes the dialog. When modeToggle is checked, both the
 * folder panel and the file panel show and the tabs do nothing. When it is unchecked, the left tab
 * shows the folder panel (folderMode true) and the right tab shows the file panel.
 */
package com.zenbevo.apkclear;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.zenbevo.apkclear.model.ScanSettings;

public class ScanSettingsDialog extends Dialog implements
		android.view.View.OnClickListener {
	/**
	 * Its checked state mirrors settings.scanTwo and is written back only in collectSettings.
	 */
	ToggleButton modeToggle;
	ToggleButton includeToggle;
	LinearLayout folderPanel, fileLayout, hiddenLayout;
	RelativeLayout leftTab, rightTab;
	TextView titleText, pathText, hiddenText;
	Button pickButton, browseButton, confirmButton, resetButton, helpButton,
			cancelButton;
	EditText minSizeInput, maxSizeInput, minRatioInput, maxRatioInput,
			patternInput;
	ToggleButton flagToggle1, flagToggle2, flagToggle3, flagToggle4;
	RadioButton trueRadio, falseRadio;
	ImageView leftIcon, rightIcon;
	/**
	 * Set by showFor. refreshViews, collectSettings and resetSettings all dereference it, so
	 * showFor must run before any of them.
	 */
	ScanSettings settings;
	/**
	 * Working copy of settings.folderLayout, where true means the left tab and the folder panel.
	 * Tab clicks change it, and collectSettings writes it back.
	 */
	boolean folderMode;
	private Window window = null;
	Context context;
	
	public ScanSettingsDialog(Context context) {
		super(context);
		this.context = context;
		// FEATURE_NO_TITLE has to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// The transparent background lets the inflated layout supply the whole visible frame.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		View view = getLayoutInflater()
				.inflate(R.layout.searchsettings, null);

		leftTab = ((RelativeLayout) view.findViewById(R.id.ss_left_part));
		leftTab.setOnClickListener(this);

		titleText = ((TextView) view.findViewById(R.id.ss_middle_text));

		rightTab = ((RelativeLayout) view.findViewById(R.id.ss_right_part));
		leftIcon = ((ImageView) view
				.findViewById(R.id.ss_left_part_hint_image));
		rightIcon = ((ImageView) view
				.findViewById(R.id.ss_right_part_hint_image));

		rightTab.setOnClickListener(this);
		modeToggle = ((ToggleButton) view.findViewById(R.id.ss_togglebtn));
		modeToggle.setOnClickListener(this);
		folderPanel = ((LinearLayout) view.findViewById(R.id.ss_panel1));

		minSizeInput = ((EditText) view.findViewById(R.id.ss_edit1));
		maxSizeInput = ((EditText) view.findViewById(R.id.ss_edit2));
		includeToggle = ((ToggleButton) view
				.findViewById(R.id.ss_togglebtn1));
		fileLayout = ((LinearLayout) view.findViewById(R.id.ss_panel2));

		patternInput = ((EditText) view.findViewById(R.id.ss_edit3));
		minRatioInput = ((EditText) view.findViewById(R.id.ss_edit4));
		maxRatioInput = ((EditText) view.findViewById(R.id.ss_edit5));
		flagToggle1 = ((ToggleButton) view.findViewById(R.id.ss_flag1));
		flagToggle2 = ((ToggleButton) view.findViewById(R.id.ss_flag2));
		flagToggle3 = ((ToggleButton) view.findViewById(R.id.ss_flag3));
		flagToggle3.setOnClickListener(this);
		flagToggle4 = ((ToggleButton) view.findViewById(R.id.ss_flag4));
		flagToggle4.setOnClickListener(this);
		trueRadio = ((RadioButton) view.findViewById(R.id.ss_radiobtn1));
		falseRadio = ((RadioButton) view.findViewById(R.id.ss_radiobtn2));

		pathText = ((TextView) view.findViewById(R.id.ss_pathtext));
		pickButton = ((Button) view.findViewById(R.id.s_button1));
		pickButton.setOnClickListener(this);
		browseButton = ((Button) view.findViewById(R.id.s_button2));
		browseButton.setOnClickListener(this);
		confirmButton = ((Button) view.findViewById(R.id.s_button3));
		confirmButton.setOnClickListener(this);
		resetButton = ((Button) view.findViewById(R.id.s_button4));
		resetButton.setOnClickListener(this);

		helpButton = ((Button) view.findViewById(R.id.s_button5));
		helpButton.setOnClickListener(this);

		cancelButton = ((Button) view.findViewById(R.id.s_button6));
		cancelButton.setOnClickListener(this);

		// showFor hides this panel and its text each time the dialog opens.
		hiddenLayout = ((LinearLayout) view.findViewById(R.id.s_panel1));
		hiddenText = ((TextView) view.findViewById(R.id.s_tv1));

		TextView helpText = (TextView) view
				.findViewById(R.id.ss_help_text);
		helpText
				.setText(Html
						.fromHtml("<a href=\"http://apk.lenovomm.com/201403251328/DOWNLOAD_TOKEN/dlserver/fileman/crawler@cluster-1/ams/fileman/jar/2014-03-14031418-_1394781258672_4630.apk?v=5&clientid=CLIENT_ID\">点击下载</a> "));
		// Without LinkMovementMethod the anchor would be drawn but would not respond to taps.
		helpText.setMovementMethod(LinkMovementMethod.getInstance());
		setContentView(view);
		window = getWindow();
		// Applies the popup animation style to how the window shows and hides.
		window.setWindowAnimations(R.style.popup_anim_style);
	}

	/**
	 * Each numeric field has a default value that is shown as an empty box: 500, -1, 0 and 0.05.
	 * collectSettings maps an empty box back to the same default, so opening and confirming leaves
	 * defaults unchanged. For example, minFolderNumber 500 shows "", and confirming "" stores 500
	 * again.
	 */
	public void refreshViews() {
		if (settings.minFolderNumber != 500)
			minSizeInput.setText(settings.minFolderNumber + "");
		else
			minSizeInput.setText("");
		if (settings.maxFolderNumber != -1)
			maxSizeInput.setText(settings.maxFolderNumber + "");
		else
			maxSizeInput.setText("");
		if (settings.minFileSize != 0.0F)
			minRatioInput.setText(settings.minFileSize + "");
		else
			minRatioInput.setText("");
		if (settings.maxFileSize != 0.05F)
			maxRatioInput.setText(settings.maxFileSize + "");
		else
			maxRatioInput.setText("");

		// These branches set the same view states as the modeToggle and tab cases in onClick, so a
		// change to one layout state has to be made in both places.
		if (!settings.scanTwo) {
			modeToggle.setChecked(false);
			titleText.setText(R.string.ss_filesfolders_mode);
			rightTab.setVisibility(View.VISIBLE);
			if (folderMode) {
				fileLayout.setVisibility(View.GONE);
				folderPanel.setVisibility(View.VISIBLE);
				rightTab.setBackgroundResource(R.drawable.packagesearchbox_white_right);
				leftTab.setBackgroundResource(0);
				rightIcon.setVisibility(View.GONE);
				leftIcon.setVisibility(View.VISIBLE);
			} else {
				folderPanel.setVisibility(View.GONE);
				fileLayout.setVisibility(View.VISIBLE);
				leftTab.setBackgroundResource(R.drawable.packagesearchbox_white_left);
				rightTab.setBackgroundResource(0);
				leftIcon.setVisibility(View.GONE);
				rightIcon.setVisibility(View.VISIBLE);
			}
		} else {
			modeToggle.setChecked(true);
			titleText.setText(R.string.ss_files_mode);
			rightTab.setVisibility(View.INVISIBLE);
			leftTab.setBackgroundResource(0);
			folderPanel.setVisibility(View.VISIBLE);
			fileLayout.setVisibility(View.VISIBLE);
			leftIcon.setVisibility(View.GONE);
			rightIcon.setVisibility(View.GONE);
		}

		if (!settings.scanEmptyFolder)
			includeToggle.setChecked(false);
		else
			includeToggle.setChecked(true);

		// An empty extension shows an empty box. collectSettings turns any pattern containing ".*"
		// into "", so such a pattern never comes back here.
		if (!settings.extension.equals(""))
			patternInput.setText(settings.extension);
		else
			patternInput.setText("");

		if (!settings.scanNoExtension)
			flagToggle1.setChecked(false);
		else
			flagToggle1.setChecked(true);
		if (!settings.scanPointFile)
			flagToggle2.setChecked(false);
		else
			flagToggle2.setChecked(true);
		if (!settings.showPic)
			flagToggle3.setChecked(false);
		else
			flagToggle3.setChecked(true);
		if (!settings.closeAdvertising)
			flagToggle4.setChecked(false);
		else
			flagToggle4.setChecked(true);

		// Exactly one of the two radios ends up checked, and collectSettings reads only trueRadio.
		if (!settings.intelligentScan) {
			trueRadio.setChecked(false);
			falseRadio.setChecked(true);
		} else {
			trueRadio.setChecked(true);
			falseRadio.setChecked(false);
		}
	}

	public void showFor(ScanSettings scanSettings, String path) {
		settings = scanSettings;
		// folderMode has to be set before refreshViews, because refreshViews chooses the visible
		// panel from it.
		folderMode = settings.folderLayout;

		hiddenLayout.setVisibility(View.GONE);
		hiddenText.setVisibility(View.GONE);
		pathText.setText(path);
		refreshViews();
		show();
	}

	/**
	 * Returns false when a minimum exceeds its maximum. Text that cannot be parsed makes
	 * Integer.valueOf or Float.valueOf throw NumberFormatException, which onClick catches. Any
	 * field assigned before a failing check stays assigned in settings.
	 */
	public boolean collectSettings() {
		// Folder limits are read only while the folder panel is visible, which means folderMode or
		// the both-panels mode.
		if (folderMode || modeToggle.isChecked()) {
			if (!minSizeInput.getText().toString().equals(""))
				settings.minFolderNumber = Integer.valueOf(
						minSizeInput.getText().toString()).intValue();
			else
				settings.minFolderNumber = 500;
			if (!maxSizeInput.getText().toString().equals(""))
				settings.maxFolderNumber = Integer.valueOf(
						maxSizeInput.getText().toString()).intValue();
			else
				settings.maxFolderNumber = -1;
			// A maximum of -1 means no upper bound. For example, min 10 with max 5 fails, while
			// min 10 with an empty max (-1) passes.
			if ((settings.minFolderNumber > settings.maxFolderNumber) && (settings.maxFolderNumber != -1))
				return false;
			settings.scanEmptyFolder = includeToggle.isChecked();
		}
		// File fields are read only while the file panel is visible, which means file mode or the
		// both-panels mode.
		if ((!folderMode) || (modeToggle.isChecked())) {
			// A lone "." would make Float.valueOf throw, so it is treated like an empty box.
			if ((minRatioInput.getText().toString().equals(""))
					|| (minRatioInput.getText().toString().equals(".")))
				settings.minFileSize = 0.0F;
			else
				settings.minFileSize = Float.valueOf(
						minRatioInput.getText().toString()).floatValue();
			if ((maxRatioInput.getText().toString().equals(""))
					|| (maxRatioInput.getText().toString().equals(".")))
				settings.maxFileSize = 0.05F;
			else
				settings.maxFileSize = Float.valueOf(
						maxRatioInput.getText().toString()).floatValue();
			// Example: min 0.1 with an empty max, which becomes 0.05, gives 0.1 > 0.05 and fails.
			if ((settings.minFileSize > settings.maxFileSize) && (settings.maxFileSize != -1.0F))
				return false;
			// A pattern such as "a.*" is stored as "".
			settings.extension = (patternInput.getText().toString().contains(".*") ? ""
					: patternInput.getText().toString());
			settings.scanNoExtension = flagToggle1.isChecked();
		}
		// These fields are written back whichever panel is visible.
		settings.scanTwo = modeToggle.isChecked();
		settings.folderLayout = folderMode;
		settings.scanPointFile = flagToggle2.isChecked();
		settings.showPic = flagToggle3.isChecked();
		settings.closeAdvertising = flagToggle4.isChecked();
		settings.intelligentScan = trueRadio.isChecked();
		return true;
	}

	/**
	 * Writes the defaults straight into settings without notifying the callback. onClick follows
	 * it with refreshViews so the views match.
	 */
	public void resetSettings() {
		settings.scanTwo = false;
		settings.minFolderNumber = 500;
		settings.maxFolderNumber = -1;
		settings.scanEmptyFolder = true;
		settings.minFileSize = 0.0F;
		settings.maxFileSize = 0.05F;
		settings.extension = "";
		settings.scanNoExtension = true;
		settings.scanPointFile = true;
		settings.showPic = true;
		settings.closeAdvertising = false;
		settings.intelligentScan = true;
		settings.folderLayout = true;
		// The dialog's own copy must follow, because refreshViews reads folderMode rather than
		// settings.folderLayout.
		folderMode = settings.folderLayout;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Tab clicks are ignored in the both-panels mode, because both panels already show.
		case R.id.ss_left_part:
			if (!modeToggle.isChecked()) {
				folderMode = true;
				rightTab.setBackgroundResource(R.drawable.packagesearchbox_white_right);
				leftTab.setBackgroundResource(0);
				folderPanel.setVisibility(View.VISIBLE);
				fileLayout.setVisibility(View.GONE);
				leftIcon.setVisibility(View.VISIBLE);
				rightIcon.setVisibility(View.GONE);
			}
			break;
		case R.id.ss_right_part:
			if (!modeToggle.isChecked()) {
				folderMode = false;
				leftTab.setBackgroundResource(R.drawable.packagesearchbox_white_left);
				rightTab.setBackgroundResource(0);
				folderPanel.setVisibility(View.GONE);
				fileLayout.setVisibility(View.VISIBLE);
				leftIcon.setVisibility(View.GONE);
				rightIcon.setVisibility(View.VISIBLE);
			}
			break;
		// This changes only the views. settings.scanTwo is set in collectSettings.
		case R.id.ss_togglebtn:
			// Only the views change here, and folderMode keeps its value, so unchecking returns to
			// whichever tab was active before.
			if (modeToggle.isChecked()) {
				titleText.setText(R.string.ss_files_mode);
				leftTab.setBackgroundResource(0);
				rightTab.setVisibility(View.INVISIBLE);
				folderPanel.setVisibility(View.VISIBLE);
				fileLayout.setVisibility(View.VISIBLE);
				leftIcon.setVisibility(View.GONE);
				rightIcon.setVisibility(View.GONE);
			} else {
				titleText.setText(R.string.ss_filesfolders_mode);
				rightTab.setVisibility(View.VISIBLE);
				if (folderMode) {
					fileLayout.setVisibility(View.GONE);
					rightTab.setBackgroundResource(R.drawable.packagesearchbox_white_right);
					leftTab.setBackgroundResource(0);
					leftIcon.setVisibility(View.VISIBLE);
					rightIcon.setVisibility(View.GONE);
				} else {
					folderPanel.setVisibility(View.GONE);
					leftTab.setBackgroundResource(R.drawable.packagesearchbox_white_left);
					rightTab.setBackgroundResource(0);
					leftIcon.setVisibility(View.GONE);
					rightIcon.setVisibility(View.VISIBLE);
				}
			}
			break;
		case R.id.s_button1:
			// The picker receives a PathCallback, through which the chosen path lands in pathText.
			new FolderPickerDialog(context).open(new PathCallback(this));
			break;
		case R.id.s_button2:
			// Opens the activity that edits the excluded folders, which saves them to preferences
			// on its own.
			context.startActivity(new Intent(context, SetNotScanFolderActivity.class));
			break;
		case R.id.s_button3:
			// On invalid input, a number too large to read included, the dialog stays open. On
			// success the listener is notified before the dialog closes.
			boolean valid;
			try {
				valid = collectSettings();
			} catch (NumberFormatException e) {
				valid = false;
			}
			if (valid == false) {
				Toast.makeText(context, R.string.ss_invalid_entries,
						Toast.LENGTH_SHORT).show();
			} else {
				settings.callback.onSettingsChanged(settings);
				cancel();
			}
			break;
		case R.id.s_button4:
			// Reset must come first, because refreshViews reads both settings and folderMode.
			resetSettings();
			refreshViews();
			break;
		case R.id.s_button5:
			new DownloadDialog(context).showDownloadLink();
			break;
		case R.id.s_button6:
			// Closes without reading the views, so tab and field changes since showFor are
			// dropped, but a reset done earlier stays in settings.
			cancel();
			break;
		}
	}
}
