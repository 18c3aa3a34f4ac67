/*
 * Persists a changed ScanSettings into the activity's preferences, one key per field. It then
 * reloads the settings into the activity and refreshes the result list. Each field gets its own
 * edit and commit, so the fields are written one after another, each synchronously. The
 * advertising flag is compared with its stored value before being overwritten, which lets the code
 * react when the flag changes.
 */
package com.zenbevo.apkclear;

import com.zenbevo.apkclear.model.ScanSettings;
import com.zenbevo.apkclear.model.ScanSettingsCallback;

class ScanSettingsSaver
  implements ScanSettingsCallback
{
  final LocalScanActivity activity;

  ScanSettingsSaver(LocalScanActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onSettingsChanged(ScanSettings paramScanSettings)
  {
    this.activity.settingsPrefs.edit().putInt("FOLDER_min_number", paramScanSettings.minFolderNumber).commit();
    this.activity.settingsPrefs.edit().putInt("FOLDER_max_number", paramScanSettings.maxFolderNumber).commit();
    this.activity.settingsPrefs.edit().putBoolean("CheckBox_scan_empty_folder", paramScanSettings.scanEmptyFolder).commit();
    this.activity.settingsPrefs.edit().putFloat("FILE_min_size", paramScanSettings.minFileSize).commit();
    this.activity.settingsPrefs.edit().putFloat("FILE_max_size", paramScanSettings.maxFileSize).commit();
    this.activity.settingsPrefs.edit().putString("EXT_file_extension", paramScanSettings.extension).commit();
    this.activity.settingsPrefs.edit().putBoolean("CheckBox_scan_NotHaveExtension", paramScanSettings.scanNoExtension).commit();
    // Reading the old CheckBox_Close_Advertising before it is overwritten lets the branches see
    // the change. Turning it off calls configureSdk. Turning it on records openCountValue in
    // Close_Advertising_Num, but only while that key is still 0.
    if ((this.activity.settingsPrefs.getBoolean("CheckBox_Close_Advertising", false)) && (!paramScanSettings.closeAdvertising))
      this.activity.adController.configureSdk();
    else if ((!this.activity.settingsPrefs.getBoolean("CheckBox_Close_Advertising", false)) && (paramScanSettings.closeAdvertising) && (this.activity.settingsPrefs.getInt("Close_Advertising_Num", 0) == 0))
      this.activity.settingsPrefs.edit().putInt("Close_Advertising_Num", this.activity.openCountValue).commit();
    this.activity.settingsPrefs.edit().putBoolean("CheckBox_Close_Advertising", paramScanSettings.closeAdvertising).commit();
    this.activity.settingsPrefs.edit().putBoolean("LAST_is_folder_layout", paramScanSettings.folderLayout).commit();
    this.activity.settingsPrefs.edit().putBoolean("CheckBox_scan_two", paramScanSettings.scanTwo).commit();
    this.activity.settingsPrefs.edit().putBoolean("CheckBox_scan_point_file", paramScanSettings.scanPointFile).commit();
    this.activity.settingsPrefs.edit().putBoolean("CheckBox_Show_Pic", paramScanSettings.showPic).commit();
    this.activity.settingsPrefs.edit().putBoolean("IS_intelligence_scan", paramScanSettings.intelligentScan).commit();
    // Reloading after every write makes the activity pick up the values just stored before the
    // list is refreshed.
    this.activity.loadScanSettings();
    this.activity.resultAdapter.refresh();
  }
}
