/*
 * Compares the signing certificate of an APK file with that of an installed package. The installed
 * signature comes from the package whose name matches a configurable value. The file's signature
 * is read through the non-public PackageParser by reflection and, if that throws, through
 * getPackageArchiveInfo. The char-string forms are compared case-insensitively. An
 * "updateCheckSignature" config entry can turn the check off or change the package name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.taobao.util.TaoLog;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class SignatureVerifier {

	// 比较已安装包与Apk文件的签名，已安装包或Apk文件签名读取失败时视为不匹配
	public static boolean isSignatureMatch(Context context, File apkPath) {

		// Both signatures are read before either is checked, so the APK is parsed even when the
		// installed package is missing.
		String localSigin = getInstalledSignature(context);
		String apkSigin = readApkSignature(context, apkPath);

		if (TextUtils.isEmpty(localSigin)) {
			return false;
		} else if (TextUtils.isEmpty(apkSigin)) {
			return false;
		} else {
			return localSigin.equalsIgnoreCase(apkSigin);
		}
	}

	public static String getInstalledSignature(Context context) {
		try {
			// Scans every installed package instead of querying one by name. It returns null when
			// none matches or anything throws.
			List<PackageInfo> packageInfos = context.getPackageManager()
					.getInstalledPackages(PackageManager.GET_SIGNATURES);
			for (Iterator<PackageInfo> iterator = packageInfos.iterator(); iterator
					.hasNext();) {
				PackageInfo packageinfo = iterator.next();
				String packageName = packageinfo.packageName;
				String testPackageName = getSignaturePackageName();
				if (testPackageName.equalsIgnoreCase(packageName)) {
					// Only the first certificate is used, so any further signers are not compared.
					return packageinfo.signatures[0].toCharsString();
				}
			}
		} catch (Exception e) {
		}

		return null;
	}

	public static String readApkSignature(Context ctx, File apkFile) {
		Signature mSign = null;
		try {
			// Each reflective lookup depends on hidden framework signatures. Any exception falls
			// through to readArchiveSignature.
			Class<?> pkgParserCls = Class.forName("android.content.pm.PackageParser");
			Class<?>[] typeArgs = new Class[4];
			typeArgs[0] = java.io.File.class;
			typeArgs[1] = String.class;
			typeArgs[2] = DisplayMetrics.class;
			typeArgs[3] = Integer.TYPE;
			Method pkgParser_parsePackageMtd = pkgParserCls.getMethod(
					"parsePackage", typeArgs);
			Class<?>[] typeArgs2 = new Class[1];
			typeArgs2[0] = String.class;
			Constructor<?> pkgParserCt = pkgParserCls
					.getConstructor(typeArgs2);
			Object[] valueArgs = new Object[1];
			valueArgs[0] = "";
			// The parser is built with an empty string. parsePackage then receives the file, a
			// null string, the display metrics and an int flag.
			Object pkgParser = pkgParserCt.newInstance(valueArgs);
			Object[] typeArgs4 = new Object[4];
			typeArgs4[0] = apkFile;
			typeArgs4[1] = null;
			typeArgs4[2] = ctx.getResources().getDisplayMetrics();
			typeArgs4[3] = 4;
			Object pkgParserPkg = pkgParser_parsePackageMtd.invoke(pkgParser,
					typeArgs4);

			Class<?>[] typeArgs22 = new Class[2];
			typeArgs22[0] = Class.forName("android.content.pm.PackageParser$Package");
			typeArgs22[1] = Integer.TYPE;
			// The parsed package's mSignatures is filled by collectCertificates, so it is read
			// only after this call.
			Method pkgParser_collectCertificatesMtd = pkgParserCls.getMethod(
					"collectCertificates", typeArgs22);
			Object[] valueArgs2 = new Object[2];
			valueArgs2[0] = pkgParserPkg;
			valueArgs2[1] = PackageManager.GET_SIGNATURES;
			pkgParser_collectCertificatesMtd.invoke(pkgParser,
					valueArgs2);
			Field packageField = pkgParserPkg.getClass().getField("mSignatures");
			Signature[] info = (Signature[]) packageField.get(pkgParserPkg);
			// An empty array returns null here without trying the fallback; only an exception
			// reaches readArchiveSignature.
			mSign = info.length > 0 ? info[0] : null;
			if (mSign != null) {
				return mSign.toCharsString();
			} else {
				return null;
			}

		} catch (Exception e) {
			TaoLog.Loge("TMReadSignatureUtil", e.getMessage());
		}
		return readArchiveSignature(ctx, apkFile);
	}

	private static String readArchiveSignature(Context ctx, File apkFile) {
		try {
			PackageInfo info = ctx.getPackageManager().getPackageArchiveInfo(
					apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
			// Null is returned when the archive cannot be parsed or carries no signatures.
			if (info != null && info.signatures != null && info.signatures.length > 0) {
				return info.signatures[0].toCharsString();
			}
		} catch (Exception e) {
			TaoLog.Loge("TMReadSignatureUtil", e.getMessage());
		}
		return null;
	}

	public static boolean isSignatureCheckEnabled() {
		// Checking stays on unless the config center has an "updateCheckSignature" entry that says
		// otherwise.
		boolean enabled = true;
		ConfigCenter manager = ConfigCenter.getInstance();
		if (manager != null) {
			CheckSignatureConfig mConfig = (CheckSignatureConfig) manager.getConfigValue("updateCheckSignature");
			if (mConfig != null) {
				enabled = mConfig.checkSignature;
			}
		}
		return enabled;
	}

	public static String getSignaturePackageName() {
		String packageName = "com.tmall.wireless";
		ConfigCenter manager = ConfigCenter.getInstance();
		if (manager != null) {
			CheckSignatureConfig mConfig = (CheckSignatureConfig) manager.getConfigValue("updateCheckSignature");
			// An existing entry replaces the default even when its pageName is null.
			// getInstalledSignature then throws inside its try, and the caught exception makes it
			// return null.
			if (mConfig != null) {
				packageName = mConfig.pageName;
			}
		}
		return packageName;
	}
}
