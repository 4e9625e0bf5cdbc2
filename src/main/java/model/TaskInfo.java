package model;

import android.app.ActivityManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A running or installed app as the boost, game and antivirus scans list it. Built from a running
 * process (its app is resolved by loadProcessInfo) or straight from an ApplicationInfo.
 * Java getters, so callers may use the property or the method form.
 */
public class TaskInfo {
    private final PackageManager pm;
    private ActivityManager.RunningAppProcessInfo pInfo;
    private ApplicationInfo appInfo;
    private String appName;
    private boolean checked;
    private boolean valid;
    private long memory;
    private List<String> permissions = new ArrayList<>();
    private String virusName;

    public TaskInfo(ActivityManager.RunningAppProcessInfo pInfo, PackageManager pm) {
        this.pInfo = pInfo;
        this.pm = pm;
    }

    public TaskInfo(ApplicationInfo appInfo, PackageManager pm) {
        this.pm = pm;
        setAppInfo(appInfo);
    }

    /** Resolves the process's app; isValid() is false when the process names no installed app. */
    public void loadProcessInfo() {
        try {
            setAppInfo(pm.getApplicationInfo(pInfo.processName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            valid = false;
        }
    }

    private void setAppInfo(ApplicationInfo info) {
        appInfo = info;
        appName = info.loadLabel(pm).toString();
        valid = true;
    }

    public ApplicationInfo getAppInfo() { return appInfo; }

    public String getAppName() { return appName; }

    public String getName() { return appName; }

    public String getTitle() { return appName; }

    public String text() { return appName; }

    public boolean isChecked() { return checked; }

    public void setChecked(boolean checked) { this.checked = checked; }

    public boolean isSelected() { return checked; }

    public void setSelected(boolean selected) { checked = selected; }

    public boolean isValid() { return valid; }

    public long getMemory() { return memory; }

    public void setMemory(long memory) { this.memory = memory; }

    public List<String> getPermissions() { return permissions; }

    public void setPermissions(List<String> permissions) { this.permissions = permissions; }

    public String getVirusName() { return virusName; }

    public void setVirusName(String virusName) { this.virusName = virusName; }
}
