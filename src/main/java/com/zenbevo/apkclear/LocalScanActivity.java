/*
 * Runs the main cleaning screen: it loads scan options and a list of excluded folders from two
 * SharedPreferences files, wires the buttons and result list to helper listeners, and starts
 * background threads to scan folders or add up their sizes. The worker threads, listeners and
 * adapter all receive this activity and share its public lists, buttons and flags. scanStopped is
 * the shared stop signal; the size loops check it for every entry. onCreate must run first,
 * because scanFolder, restartScan and confirmDelete use the dialogs, views and preferences it sets
 * up. The back key steps from the result list to the empty view, and then to exit.
 */
package com.zenbevo.apkclear;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbevo.apkclear.ads.AdController;
import com.zenbevo.apkclear.history.ClearManager;
import com.zenbevo.apkclear.model.FileEntry;
import com.zenbevo.apkclear.model.ScanSettings;
import com.zenbevo.apkclear.utils.FileUtils;
import com.zenbevo.apkclear.utils.Panel;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalScanActivity extends Activity implements View.OnClickListener {


	/**
	 * Holds the "SETTING_Infos" preferences, which store scan options, version info, the open
	 * count and the don't-show flags.
	 */
	SharedPreferences settingsPrefs;

	public final String notShowKey = "Is_Not_Show";
	public final String notShowSupportKey = "Is_Not_Show_Support";
	public final String openCountKey = "Open_Count";
	int openCountValue = 0;
	public final String closeAdCountKey = "Close_Advertising_Num";



	/**
	 * Holds the "Save_Path" preferences; pathKey stores the excluded folders as one string with
	 * "|?|" after each path, and masterPathKey stores the scan root.
	 */
	SharedPreferences savePrefs;
	public final String savePathKey = "Save_Path";
	public final String pathKey = "Path";
	public final String masterPathKey = "Master_Path";

	/**
	 * Set by restartScan and onDestroy and cleared by startScan. Once it is set, folderSize and
	 * computeFolderSizes skip each remaining entry and return only what they have already added
	 * up.
	 */
	boolean scanStopped;
	public boolean notShowFlag;
	public boolean notShowSupportFlag;

	List resultItems;

	/**
	 * Field initializers run in textual order, so externalStoragePath (declared further down) can
	 * use this value.
	 */
	File externalStorageDir = Environment.getExternalStorageDirectory();
	File externalStorageParent = externalStorageDir.getParentFile();

	int pageState;
	int menuState;
	public List foundFiles = null;
	public List foundFolders = null;
	public List selectedFiles = null;
	public List ignoredFiles = null;
	public List excludedFiles = null;
	public List hiddenFiles = null;
	Handler uiHandler = new ScanHandler(LocalScanActivity.this);
	int foundCount;
	int checkedCount;

	public String masterPath;
	public ScanSettings scanSettings;

	int deleteIndex = 1;

	public int deleteCount = 0;
	Boolean firstRun = true;
	int resumeCount = 0;


	public ProgressDialog progressDialog;

	AdController adController;
	Button settingsButton;

	public Button scanButton;
	public Button scanToggleButton;
	public Button historyButton;
	public Button optionsButton;
	public Button sortButton;
	public Button scanStorageButton;
	public Button selectOutsideButton;
	public Button invertSelectionButton;
	public Button recommendButton;

	public CheckBox selectAllBox;
	public ImageButton menuButton;
	public TextView emptyHintView;
	public TextView fileCountView;
	public TextView sizeView;
	public LinearLayout resultContainer;
	public ListView resultList;
	public Panel slidePanel;
	public FileListAdapter resultAdapter;
	public CacheDialog cacheDialog;

	public ClearManager clearManager;

	FileBrowserDialog fileBrowser;
	ActivityScanListener folderListener = new ActivityScanListener(LocalScanActivity.this);

	/**
	 * Time of the last back press that showed the "press again" toast; onKeyDown compares new
	 * presses with it.
	 */
	private long lastBackTime;

	ScanSettingsDialog settingsDialog;

	ScanSettingsSaver scanSettingsCallback = new ScanSettingsSaver(LocalScanActivity.this);

	PopupWindow menuPopup;
	PopupWindow exitPopup;

	String scanRootPath;

	ScanProgressCallback progressListener = new ScanProgressCallback(LocalScanActivity.this);
	ScanStateListener optionListener = new ScanStateListener(LocalScanActivity.this);

	Thread scanThread = null;
	FileEntry currentFileEntry;
	Boolean flagBoolean;
	File scanRootFile;

	/**
	 * Does nothing while FileUtils reports scan state 1. The progress dialog is shown only when
	 * the new entry's item count is above 350. Otherwise the scan runs on ScanThread without
	 * a dialog.
	 */
	final void scanFolder(File folder) {
		// If the state is 1 nothing is created, so a repeated call cannot start a second thread
		// while that state holds.
		if (FileUtils.getScanState() != 1) {
			FileEntry entry = new FileEntry();
			entry.file = folder;
			// list() returns null when the path is not a readable directory, which is counted as 0
			// items; it is called twice, so the folder is listed twice.
			entry.itemCount = folder.list() == null ? 0 : folder.list().length;
			currentFileEntry = entry;
			if (currentFileEntry.file.exists()) {
				scanRootPath = currentFileEntry.file.getPath();
				// Example: a folder with 351 entries shows the progress dialog, and one with 350
				// does not; the thread starts in both cases.
				if (currentFileEntry.itemCount > 350L) {
					progressDialog.setMessage(getString(R.string.txt_toast_6));
					progressDialog.show();
				}
				// FileUtils is prepared before the thread starts, so the worker begins from a
				// reset scan state.
				FileUtils.prepareScan();
				scanThread = new ScanThread(this);
				scanThread.start();
			}
		}
	}

	/**
	 * Adds up the sizes of the directory entries at the front of foundFiles and stores each result
	 * in that entry's size field. The loop stops at the first entry that is not a directory, so it
	 * expects folders to come before files. An entry whose path is contained in the storage root
	 * path is skipped. For example, with a root of "/mnt/sdcard", the root itself and "/mnt" are
	 * both skipped.
	 */
	public long computeFolderSizes() {
		long totalSize = 0;
		if (foundFiles != null) {
			for (int i = 0; i < foundFiles.size(); i++) {
				if (!scanStopped) {
					if (!((FileEntry) foundFiles.get(i)).file.isDirectory()) {
						System.out.println("退出循环");
						break;
					}
					if (externalStoragePath.contains(
							((FileEntry) foundFiles.get(i)).file.getPath())) {
						continue;
					}
					long limit = -1;
					if (limit >= 0) {
						((FileEntry) foundFiles.get(i)).size = -1;
						totalSize += -1;
					} else {
						long size = folderSize(
								((FileEntry) foundFiles.get(i)).file);
						((FileEntry) foundFiles.get(i)).size = size;
						totalSize += size;
					}
				}
			}
		}
		return totalSize;
	}

	/**
	 * Creates the settings dialog once and then reuses it. Before showing it, the options and the
	 * master path are reloaded, so the dialog shows the latest stored values. A dialog that is
	 * already on screen is left as it is.
	 */
	public void refreshScanSettings() {
		if (settingsDialog == null) {
			settingsDialog = new ScanSettingsDialog(LocalScanActivity.this);
		}
		loadScanSettings();
		masterPath = savePrefs.getString("Master_Path", externalStorageDir.getPath());
		if (!settingsDialog.isShowing()) {
			settingsDialog.showFor(scanSettings, masterPath);
		}
	}

	/**
	 * Reloads the exclusion string into FileUtils before asking, so a delete uses the current list
	 * of excluded folders. No dialog appears while foundFolders is null; the positive button
	 * passes reason and selected to ConfirmDeleteListener.
	 */
	public void confirmDelete(int reason, List selected) {
		FileUtils.excludedPaths = savePrefs.getString(pathKey, "");
		final String confirmOption = getString(R.string.not_action_option);
		final String doDeleteOption = getString(R.string.confirn_delete);
		final String warningMsg = getString(R.string.delete_warning);
		final String cancelText = getString(R.string.cancel);
		if (foundFolders != null) {
			AlertDialog dlg = new AlertDialog.Builder(LocalScanActivity.this)
					.setMessage(confirmOption)
					.setPositiveButton(doDeleteOption,
							new ConfirmDeleteListener(LocalScanActivity.this, warningMsg, reason, selected))
					.setNegativeButton(cancelText, new DismissListener(LocalScanActivity.this)).create();
			dlg.show();
		}
	}

	public String externalStoragePath = externalStorageDir.toString();
	private String getVersionName() throws PackageManager.NameNotFoundException {
		PackageInfo packInfo = LocalScanActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
		String version = packInfo.versionName;
		return version;
	}

	private int getVersionCode() throws PackageManager.NameNotFoundException {
		PackageInfo packInfo = LocalScanActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
		int version = packInfo.versionCode;
		return version;
	}

	/**
	 * Returns true only when the hash of the package name equals a fixed value and the not_support
	 * string contains a fixed text; onCreate finishes the activity when this returns false.
	 */
	private boolean verifyPackage() throws PackageManager.NameNotFoundException {
		PackageInfo pInf = LocalScanActivity.this.getPackageManager().getPackageInfo(getPackageName(), 0);
		LocalScanActivity.this.getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
		boolean flag = false;
		int hashCode = hashOf(pInf.packageName);
		String notSupport = getString(R.string.not_support);
		if ((hashCode == 1954973570) && notSupport.contains("Email：dev@example.com")) {
			flag = true;
		}
		return flag;
	}

	private void exitApp() {
		finish();
	}

	private int hashOf(String str) {
		return str.hashCode();
	}

	/**
	 * Adds 0.5 before truncating so the result rounds to the nearest pixel. Example: 3dp at
	 * density 1.5 gives 4.5 + 0.5 = 5.0, so 5px.
	 */
	public int dpToPx(float dpValue) {
		final float scale = getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Adds up file lengths by recursing into subdirectories. A directory that listFiles cannot
	 * read (it returns null) counts as 0. When scanStopped is set partway through, the remaining
	 * entries are skipped and the partial total is returned.
	 */
	public long folderSize(File dir) {
		long totalSize = 0;
		File[] files = dir.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				if (!scanStopped) {
					if (files[i].isDirectory()) {
						totalSize = totalSize + folderSize(files[i]);
					} else {
						totalSize = totalSize + files[i].length();
					}
				}
			}
		}
		return totalSize;
	}

	/**
	 * Overwrites every field of scanSettings from the preferences on each call and creates the
	 * object on the first call. Defaults: at least 500 folder items, no maximum (-1), file size
	 * from 0 to 1500, extension ".apk", and sort type 1.
	 */
	public void loadScanSettings() {
		if (scanSettings == null) {
			scanSettings = new ScanSettings();
		}
		scanSettings.minFolderNumber = settingsPrefs.getInt("FOLDER_min_number", 500);
		scanSettings.maxFolderNumber = settingsPrefs.getInt("FOLDER_max_number", -1);
		scanSettings.minFileSize = settingsPrefs.getFloat("FILE_min_size", 0);
		scanSettings.maxFileSize = settingsPrefs.getFloat("FILE_max_size", 1500);
		scanSettings.folderLayout = settingsPrefs.getBoolean("LAST_is_folder_layout", false);
		scanSettings.scanTwo = settingsPrefs.getBoolean("CheckBox_scan_two", false);
		scanSettings.scanEmptyFolder = settingsPrefs.getBoolean("CheckBox_scan_empty_folder", true);
		scanSettings.extension = settingsPrefs.getString("EXT_file_extension", ".apk");
		scanSettings.scanNoExtension = settingsPrefs.getBoolean("CheckBox_scan_NotHaveExtension", false);
		scanSettings.showPic = settingsPrefs.getBoolean("CheckBox_Show_Pic", true);
		scanSettings.scanPointFile = settingsPrefs.getBoolean("CheckBox_scan_point_file", true);
		scanSettings.closeAdvertising = settingsPrefs.getBoolean("CheckBox_Close_Advertising", false);
		scanSettings.intelligentScan = settingsPrefs.getBoolean("IS_intelligence_scan", true);
		scanSettings.sortType = settingsPrefs.getInt("FILE_SORT_TYPE", 1);
		// The callback is attached again on each load, so a ScanSettings object made here always
		// reports back through scanSettingsCallback.
		scanSettings.callback = scanSettingsCallback;
	}

	/**
	 * Builds the menu popup, which fills the width and can take focus. Callers create it only when
	 * menuPopup is null and then reuse it, so the click listeners are attached once.
	 */
	public void showMenuPopup() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.popup_menu, null);
		menuPopup = new PopupWindow(this);
		Button scanButton = (Button) view.findViewById(R.id.popup_scanlocal_btn);
		scanButton.setOnClickListener(new DismissAndSelectListener(LocalScanActivity.this));
		Button refreshButton = (Button) view.findViewById(R.id.popup_refresh_scan);

		refreshButton.setOnClickListener(new DismissAndRefreshListener(LocalScanActivity.this));
		Button exitButton = (Button) view.findViewById(R.id.popup_exit);

		exitButton.setOnClickListener(new ExitConfirmClickListener(LocalScanActivity.this));
		menuPopup.setContentView(view);
		menuPopup.setWidth(LayoutParams.FILL_PARENT);
		menuPopup.setHeight(LayoutParams.WRAP_CONTENT);
		menuPopup.setBackgroundDrawable(new BitmapDrawable());
		menuPopup.setFocusable(true);
		menuPopup.setOutsideTouchable(false);
		menuPopup.setAnimationStyle(R.style.update_popumenu_animations);
		menuPopup.update();
	}

	/**
	 * Builds the exit popup once. Unlike the menu popup, it can be dismissed by touching outside
	 * it. The "don't show" button also receives the checkbox so its listener can read the box's
	 * state.
	 */
	public void showExitPopup() {
		View view = LayoutInflater.from(this).inflate(R.layout.popup_exit_view, null);
		CheckBox donotShowBox = (CheckBox) view.findViewById(R.id.donot_show_boxer);
		Button dontShowBtn = (Button) view.findViewById(R.id.popup_bohao_app_dont_show_btn);
		Button rateBtn = (Button) view.findViewById(R.id.rate_five_stars_btn);
		exitPopup = new PopupWindow(this);
		rateBtn.setOnClickListener(new RateFiveStarsClickListener(LocalScanActivity.this));
		dontShowBtn.setOnClickListener(new DontShowAgainClickListener(LocalScanActivity.this, donotShowBox));
		exitPopup.setContentView(view);
		exitPopup.setWidth(LayoutParams.FILL_PARENT);
		exitPopup.setHeight(LayoutParams.WRAP_CONTENT);
		exitPopup.setBackgroundDrawable(new BitmapDrawable());
		exitPopup.setOutsideTouchable(true);
		exitPopup.setAnimationStyle(R.style.menu_popup_dialog_style);
		exitPopup.update();
	}

	/**
	 * Sets scanStopped first so any size loop still running stops adding, then clears the results
	 * and resets both counters and the labels to 0. It reloads the exclusion string and resets
	 * FileUtils before starting the master-path load thread.
	 */
	public void restartScan() {
		scanStopped = true;
		resultItems.clear();
		scanButton.setBackgroundResource(R.drawable.wouyedatu);
		scanButton.setText("0%");
		scanToggleButton.setText(R.string.select);
		foundCount = 0;
		checkedCount = 0;
		fileCountView.setText("0");
		sizeView.setText("0");
		FileUtils.excludedPaths = savePrefs.getString(pathKey, "");
		FileUtils.prepareScan();
		scanThread = new MasterPathLoadThread(LocalScanActivity.this);
		scanThread.start();
	}

	/**
	 * Clears the stop flag before the size thread starts; otherwise folderSize would return 0 at
	 * once.
	 */
	public void startScan() {
		scanStopped = false;
		new SizeCalcThread(this).start();
	}


	@Override
	public void onClick(View view) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		settingsPrefs = getSharedPreferences("SETTING_Infos", 0);
		savePrefs = getSharedPreferences("Save_Path", 0);
		// Version code 0 (never stored) is treated the same as an upgrade.
		int savedVersionCode = settingsPrefs.getInt("Version_Code", 0);
		try {
			if (!verifyPackage()) {
				// Returns right away, so no view or listener is set up for an activity that is
				// finishing.
				exitApp();
				return;
			}
			// On the first run or after an upgrade, it shows the download dialog, clears the
			// don't-show-support flag and stores the current version code and name.
			if (savedVersionCode != getVersionCode()) {
				new DownloadDialog(this).showDownloadLink();

				settingsPrefs.edit().putBoolean(notShowSupportKey, false).commit();
				settingsPrefs.edit().putInt("Version_Code", getVersionCode()).commit();
				settingsPrefs.edit().putString("Version_Name", getVersionName()).commit();
				// Seeds the exclusion list only when none is stored. Each path is followed by
				// "|?|" and the whole string is lowercased; SetNotScanFolderActivity relies on
				// this ending separator when it splits the string.
				if (savePrefs.getString(pathKey, "").equals("")) {
					String savePath = "";
					savePath += externalStoragePath + "/DCIM" + "|?|";
					savePath += externalStoragePath + "/Camera" + "|?|";
					savePath += externalStoragePath + "/TitaniumBackup" + "|?|";
					savePath += externalStoragePath + "/data" + "|?|";
					savePath += externalStoragePath + "/GameLoft" + "|?|";
					savePath += externalStoragePath + "/games" + "|?|";
					savePath += externalStoragePath + "/EA" + "|?|";
					savePath += externalStoragePath + "/glu" + "|?|";
					savePath += externalStoragePath + "/DunDef" + "|?|";
					savePath += externalStoragePath + "/autonavidata2c" + "|?|";
					savePath += externalStoragePath + "/svox" + "|?|";
					savePrefs.edit().putString(pathKey, savePath.toLowerCase()).commit();
				}
			}
		} catch (Exception e) {
			// Any exception here is printed and startup continues, so the open count and the views
			// are still set up.
			e.printStackTrace();
		}

		// 启动次数
		openCountValue = settingsPrefs.getInt(openCountKey, 0);
		openCountValue++;
		// The count is written back at once, so it goes up by one on every onCreate, including the
		// first.
		settingsPrefs.edit().putInt(openCountKey, openCountValue).commit();

		// Window features must be requested before setContentView adds content, so this line has
		// to stay above it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.scan_local_layout);

		scanButton = (Button) findViewById(R.id.scan_imports_btn);
		scanToggleButton = (Button) findViewById(R.id.select_imports_btn);
		historyButton = (Button) findViewById(R.id.imports_refresh_btn);
		optionsButton = (Button) findViewById(R.id.imports_option_btn);
		sortButton = (Button) findViewById(R.id.imports_doing_btn);
		scanStorageButton = (Button) findViewById(R.id.imports_filter_btn);
		selectOutsideButton = (Button) findViewById(R.id.imports_friend_btn);
		invertSelectionButton = (Button) findViewById(R.id.imports_setup_btn);
		recommendButton = (Button) findViewById(R.id.imports_about_btn);
		selectAllBox = (CheckBox) findViewById(R.id.select_all_imports_btn);
		menuButton = (ImageButton) findViewById(R.id.menu_imports_btn);
		emptyHintView = (TextView) findViewById(R.id.empty);
		fileCountView = (TextView) findViewById(R.id.size);
		sizeView = (TextView) findViewById(R.id.count);
		resultContainer = (LinearLayout) findViewById(R.id.result_layout);
		resultList = (ListView) findViewById(R.id.listview);
		slidePanel = (Panel) findViewById(R.id.panelRight);

		resultItems = new ArrayList();
		resultAdapter = new FileListAdapter(this, LocalScanActivity.this);
		resultList.setAdapter(resultAdapter);
		resultList.setOnItemClickListener(new FileItemClickListener(LocalScanActivity.this));
		resultList.setOnItemLongClickListener(new FileItemLongClickListener(LocalScanActivity.this));

		// A single dialog is reused by scanFolder; its key listener decides what the back key does
		// while it is showing.
		progressDialog = new ProgressDialog(this);
		progressDialog.setOnKeyListener(new DialogBackKeyListener(LocalScanActivity.this));

		notShowFlag = settingsPrefs.getBoolean(notShowKey, false);
		notShowSupportFlag = settingsPrefs.getBoolean(notShowSupportKey, false);

		scanButton.setOnClickListener(new SelectModeClickListener(LocalScanActivity.this));
		scanToggleButton.setOnClickListener(new ScanButtonClickListener(LocalScanActivity.this));
		optionsButton.setOnClickListener(new RefreshClickListener(LocalScanActivity.this));
		IconPickerDialog iconPickerDialog = new IconPickerDialog(LocalScanActivity.this);
		sortButton.setOnClickListener(new ShowDialogClickListener(LocalScanActivity.this, iconPickerDialog));
		historyButton.setOnClickListener(new OpenDialogClickListener(LocalScanActivity.this));
		scanStorageButton.setOnClickListener(new ActionClickListener(LocalScanActivity.this));
		selectOutsideButton.setOnClickListener(new SelectOutsideListener(LocalScanActivity.this));
		invertSelectionButton.setOnClickListener(new InvertSelectionListener(LocalScanActivity.this));
		recommendButton.setOnClickListener(new ResultClickListener(LocalScanActivity.this));
		selectAllBox.setOnCheckedChangeListener(new SelectAllCheckListener(LocalScanActivity.this));
		menuButton.setOnClickListener(new ToggleViewListener(LocalScanActivity.this));

		loadScanSettings();

		fileBrowser = new FileBrowserDialog(LocalScanActivity.this, folderListener);

		adController = new AdController(LocalScanActivity.this);
		adController.init(settingsPrefs);
		settingsButton = (Button) findViewById(R.id.preferences_btn);
		// When the ad controller reports that its popup was shown, the empty view gets different
		// hint text.
		if (adController.popupShown) {
			emptyHintView.setText(R.string.s_token);
		}

		settingsButton.setOnClickListener(new RetryClickListener(LocalScanActivity.this));

		ignoredFiles = new ArrayList();
		excludedFiles = new ArrayList();
		// The side panel starts expanded; the second argument is passed as false.
		slidePanel.setExpanded(true, false);
		resumeCount++;
		clearManager = new ClearManager((this));
	}

	@Override
	protected void onDestroy() {
		// Setting the flag makes any size loop still running on a worker thread stop adding after
		// the activity is gone.
		super.onDestroy();
		scanStopped = true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				int state = FileUtils.getScanState();
				// Any scan state other than -1 asks for confirmation before closing, even if no
				// scan seems to be running.
				if (state != -1) {
					String activityStatusTitle = getString(R.string.tar_back_api);
					String btnTitle = getString(R.string.confirn_delete);
					String closeActivityTitle = getString(R.string.cancel);
					AlertDialog dialog = new AlertDialog.Builder(LocalScanActivity.this)
							.setMessage(activityStatusTitle)
							.setPositiveButton(btnTitle, new CloseActivityListener(LocalScanActivity.this))
							.setNegativeButton(closeActivityTitle, new NoOpDialogListener(LocalScanActivity.this)).create();
					dialog.show();
				} else if (!emptyHintView.isShown()) {
					resultList.setVisibility(View.GONE);
					emptyHintView.setVisibility(View.VISIBLE);
					selectAllBox.setVisibility(View.GONE);
					settingsButton.setVisibility(View.VISIBLE);
					pageState = 2;
				} else {
					if (AdController.adEnabled && !notShowSupportFlag) {
						// 弹出退出对话框
						if (exitPopup == null) {
							showExitPopup();
						}
						if (exitPopup.isShowing()) {
							exitPopup.dismiss();
						} else {
							exitPopup.showAtLocation((View) findViewById(R.id.main), Gravity.CENTER, 0, 0);
							exitPopup.setFocusable(true);
						}
					} else {
						// Two presses within 2000 ms exit. Example: a press at t=0 shows the
						// toast, and a press at t=1500 finishes; if the second press comes at
						// t=2500 instead, it shows the toast again and becomes the new reference
						// time.
						long currentTime = System.currentTimeMillis();
						if (currentTime - lastBackTime < 2000) {
							finish();
						} else {
							lastBackTime = currentTime;
							Toast.makeText(this, R.string.press_again_api, Toast.LENGTH_SHORT).show();
						}
					}
				}
				// Returns false, so the back event is not marked as handled here.
				return false;
			case KeyEvent.KEYCODE_MENU:
				if (menuPopup == null) {
					showMenuPopup();
				}
				// The same key shows and hides the menu popup, which is anchored to the bottom of
				// the main view.
				if (menuPopup.isShowing()) {
					menuPopup.dismiss();
				} else {
					menuPopup.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
				}
				break;

			default:
				break;
		}

		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The analytics pause and resume calls are paired in onPause and onResume so each session
		// is measured.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
