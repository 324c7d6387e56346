/*
 * Routes each configuration lookup to one of four AppConfig sets, chosen by the current
 * environment, which starts as PRODUCT. Every getter switches on the same field: PRODUCT, STAGE
 * and MOCK each pick their own set, and any other value falls to the daily default set.
 * setAppEnvironment changes that field and pushes global settings into SDKConfig, including the
 * secret of the newly selected set, so it has to run again whenever the environment changes. The
 * platform name and short name are fixed and do not depend on the environment.
 */
package unnamed;

import android.content.Context;
import android.taobao.apirequest.IEcodeProvider;
import android.taobao.common.SDKConfig;

import com.tmall.wireless.common.core.ITMConfigurationManager;

public class EnvironmentConfigManager implements ITMConfigurationManager {

	/**
	 * Must not be null, since switching on a null enum throws NullPointerException in every
	 * getter.
	 */
	private ITMConfigurationManager.AppEnvironment environment = ITMConfigurationManager.AppEnvironment.PRODUCT;
	private AppConfig productConfig = new OnlineAppConfig();
	private AppConfig stageConfig = new WapAppConfig();
	/**
	 * Used for every environment not matched by an explicit case, so any other enum value reads
	 * the daily settings.
	 */
	private AppConfig defaultConfig = new DailyAppConfig();
	private AppConfig mockConfig = new MockAppConfig();

	private Context context;

	/**
	 * Only the provider's context is kept; its package name is used in setAppEnvironment, so it
	 * must be non-null by then.
	 */
	public EnvironmentConfigManager(AppProvider parametersProxy) {
		this.context = parametersProxy.getContext();
	}

	@Override
	public String getAppChannel() {
		String channel = null;
		// Each getter below follows this pattern: for example, STAGE reads the wap set, and any
		// unlisted value reads the daily set.
		switch (environment) {
		case PRODUCT: {
			channel = productConfig.getAppChannel();
			break;
		}
		case STAGE: {
			channel = stageConfig.getAppChannel();
			break;
		}
		case MOCK: {
			channel = mockConfig.getAppChannel();
			break;
		}
		default: {
			channel = defaultConfig.getAppChannel();
			break;
		}
		}
		return channel;
	}

	@Override
	public String getMtopAppKey() {
		String key = null;
		switch (environment) {
		case PRODUCT: {
			key = productConfig.getMtopAppKey();
			break;
		}
		case STAGE: {
			key = stageConfig.getMtopAppKey();
			break;
		}
		case MOCK: {
			key = mockConfig.getMtopAppKey();
			break;
		}
		default: {
			key = defaultConfig.getMtopAppKey();
			break;
		}
		}
		return key;
	}

	@Override
	public String getMtopSecret() {
		String secret = null;
		switch (environment) {
		case PRODUCT: {
			secret = productConfig.getMtopSecret();
			break;
		}
		case STAGE: {
			secret = stageConfig.getMtopSecret();
			break;
		}
		case MOCK: {
			secret = mockConfig.getMtopSecret();
			break;
		}
		default: {
			secret = defaultConfig.getMtopSecret();
			break;
		}
		}
		return secret;
	}

	@Override
	public String getYaHost() {
		String host = null;
		switch (environment) {
		case PRODUCT: {
			host = productConfig.getYaHost();
			break;
		}
		case STAGE: {
			host = stageConfig.getYaHost();
			break;
		}
		case MOCK: {
			host = mockConfig.getYaHost();
			break;
		}
		default: {
			host = defaultConfig.getYaHost();
			break;
		}
		}
		return host;
	}

	@Override
	public void setAppEnvironment(ITMConfigurationManager.AppEnvironment env) {
		// The field is assigned before getMtopSecret is called below, so the secret pushed to
		// SDKConfig belongs to the new environment.
		environment = env;
		// Sets the SDK-wide ttid, an ecode provider, the secret and the package name as the
		// save-file root dir; each setter is chained on what the previous one returns.
		SDKConfig.getInstance().setGlobalTTID(AppConfig2.ttid).setGlobalIEcodeProvider(new IEcodeProvider() {

			@Override
			public String getEcode() {
				// The account is read on each call rather than captured, so the ecode follows
				// later logins; a missing manager or session gives an empty string.
				AccountManager accountManager = AccountService.get().getAccountManager();
				if (accountManager != null) {
					UserSession2 accountInfo = accountManager.getAccountInfo();
					if (accountInfo != null) {
						return accountInfo.getEcode();
					}
				}
				return "";
			}

		}).setGlobalAppSecret(getMtopSecret()).setGlobalSaveFileRootDir(context.getPackageName());
	}

	@Override
	public String getTmsHost() {
		String host = null;
		switch (environment) {
		case PRODUCT: {
			host = productConfig.getTmsHost();
			break;
		}
		case STAGE: {
			host = stageConfig.getTmsHost();
			break;
		}
		case MOCK: {
			host = mockConfig.getTmsHost();
			break;
		}
		default: {
			host = defaultConfig.getTmsHost();
			break;
		}
		}
		return host;
	}

	@Override
	public String getMtopHost() {
		String host = null;
		switch (environment) {
		case PRODUCT: {
			host = productConfig.getMtopHost();
			break;
		}
		case STAGE: {
			host = stageConfig.getMtopHost();
			break;
		}
		case MOCK: {
			host = mockConfig.getMtopHost();
			break;
		}
		default: {
			host = defaultConfig.getMtopHost();
			break;
		}
		}
		return host;
	}

	@Override
	public String getYaAppKey() {
		String key = null;
		switch (environment) {
		case PRODUCT: {
			key = productConfig.getYaAppKey();
			break;
		}
		case STAGE: {
			key = stageConfig.getYaAppKey();
			break;
		}
		case MOCK: {
			key = mockConfig.getYaAppKey();
			break;
		}
		default: {
			key = defaultConfig.getYaAppKey();
			break;
		}
		}
		return key;
	}

	@Override
	public String getYaSecret() {
		String secret = null;
		switch (environment) {
		case PRODUCT: {
			secret = productConfig.getYaSecret();
			break;
		}
		case STAGE: {
			secret = stageConfig.getYaSecret();
			break;
		}
		case MOCK: {
			secret = mockConfig.getYaSecret();
			break;
		}
		default: {
			secret = defaultConfig.getYaSecret();
			break;
		}
		}
		return secret;
	}

	@Override
	public ITMConfigurationManager.AppEnvironment getAppEnvironment() {
		return environment;
	}

	@Override
	public String getAppSignature() {
		String signature = null;
		switch (environment) {
		case PRODUCT: {
			signature = productConfig.getAppSignature();
			break;
		}
		case STAGE: {
			signature = stageConfig.getAppSignature();
			break;
		}
		case MOCK: {
			signature = mockConfig.getAppSignature();
			break;
		}
		default: {
			signature = defaultConfig.getAppSignature();
			break;
		}
		}
		return signature;
	}

	@Override
	public String getAppKeyName() {
		String name = null;
		switch (environment) {
		case PRODUCT: {
			name = productConfig.getAppKeyName();
			break;
		}
		case STAGE: {
			name = stageConfig.getAppKeyName();
			break;
		}
		case MOCK: {
			name = mockConfig.getAppKeyName();
			break;
		}
		default: {
			name = defaultConfig.getAppKeyName();
			break;
		}
		}
		return name;
	}

	@Override
	public String getExtraHost() {
		String host = null;
		switch (environment) {
		case PRODUCT: {
			host = productConfig.getExtraHost();
			break;
		}
		case STAGE: {
			host = stageConfig.getExtraHost();
			break;
		}
		case MOCK: {
			host = mockConfig.getExtraHost();
			break;
		}
		default: {
			host = defaultConfig.getExtraHost();
			break;
		}
		}
		return host;
	}

	/**
	 * Fixed values, the same in every environment.
	 */
	@Override
	public String getPlatformName() {
		return "android";
	}

	@Override
	public String getAppShortName() {
		return "TM";
	}

}
