/*
 * Loads distributed address-matching data. The constructor obtains the address-matching license,
 * and load() checks it again before doing any work. load() then turns the datasets in the owned
 * AddressLoadSetting into native handles and validates the field names and the dictionary path. It
 * passes all of these, with the target directory, to AddressMatchNative.jni_Load2. The setting is
 * updated in place by setSetting rather than replaced, so a reference from getSetting stays live.
 * After the native call returns, the setting's datasets and fields are cleared and the license is
 * released.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.DatasetVector;
import com.torrerio.data.License;

/**
 * <p>
 * 该类主要是用于加载分布式地址匹配上报文件。
 * </p>
 */
public class AddressLoad {
    /**
     * Owned instance created in the constructor; setSetting copies into it instead of swapping the
     * reference.
     */
    private AddressLoadSetting setting;
    private License license;

    /**
     * 构造空 <code>AddressLoad</code> 类。
     */
    public AddressLoad() {
        initLicense();
        setting = new AddressLoadSetting();
    }

    /**
     * Obtains the license for the address-matching products; checkLicense asks it to verify and
     * releaseLicense frees it.
     */
    private void initLicense() {
        license = InternalToolkitAddressMatching.verifyLicense(InternalToolkitAddressMatching.managerProducts(InternalToolkitAddressMatching.getAddressMatchingProducts()));
    }

    /**
     * Disconnects and disposes the license, then nulls it, so a repeated call does nothing.
     */
    private void releaseLicense() {
        if (license != null) {
            license.disconnect();
            license.dispose();
            license = null;
        }
    }

    private void checkLicense() {
        // A nonzero code from verify is turned into its message text and thrown as
        // IllegalStateException, so load stops before any native work.
        int intErrorCode = license.verify();
        if (intErrorCode != 0) {
            String errString = com.torrerio.data.License.getErrorMessage(intErrorCode);
            throw new IllegalStateException(errString);
        }
    }

    /**
     * 获取加载参数。
     *
     * @return AddressLoadSetting 加载参数
     */
    public AddressLoadSetting getSetting() {
        return setting;
    }

    /**
     * 设置分布式地址匹配加载参数
     *
     * @param value AddressLoadSetting
     */
    public void setSetting(AddressLoadSetting value) {
        if (value == null) {
            String exception = InternalResource.loadString("setAnalystSetting(NetworkAnalystSetting value)",
                    "Global_ArgumentNull", "addressmatching_resources");
            throw new NullPointerException(exception);
        } else if (!setting.equals(value)) {
            setting.copyFrom(value);
        }
    }

    /**
     * 加载分布式地址匹配服务地址索引
     *
     * @return boolean
     */
    public boolean load() {
        checkLicense();
        boolean returnValue = false;

        int i;
        long nDatasetCount = 0;
        long nFieldCount = 0;

        long[] datasetHandles = null;
        String[] fields = null;
        String dictFilePath = null;
        String saveDirectory = null;

        DatasetVector[] datasets;

        datasets = setting.getDatasets();
        nDatasetCount = datasets.length;
        if (nDatasetCount <= 0) {
            String exception = InternalResource.loadString("getSetting().getDatasets().length",
                    "Global_ArrayLengthShouldGreaterThanZero", "addressmatching_resources");
            throw new IllegalStateException(exception);
        }

        // Native code receives the datasets only as handles, in the same order getDatasets
        // returned them.
        datasetHandles = new long[(int) nDatasetCount];
        for (i = 0; i < nDatasetCount; i++) {
            datasetHandles[i] = InternalHandle.getHandle(datasets[i]);
        }

        fields = setting.getFields();
        nFieldCount = fields.length;
        if (nFieldCount <= 0) {
            String exception = InternalResource.loadString("getSetting().getFields().length",
                    "Global_ArrayLengthShouldGreaterThanZero", "addressmatching_resources");
            throw new IllegalStateException(exception);
        }

        dictFilePath = setting.getDictionaryFile();
        // The dictionary path must be non-blank after trimming. It stays null unless
        // setDictionaryFile was called with an existing file.
        if (dictFilePath != null && dictFilePath.trim().length() != 0) {
            saveDirectory = setting.getLoadDirectory();
            returnValue = AddressMatchNative.jni_Load2(datasetHandles, fields, dictFilePath,
                    saveDirectory);
            // Clears only the datasets and fields; the dictionary file and load directory stay set
            // on the setting.
            setting.clearData();
        } else {
            String exception = InternalResource.loadString("getSetting().getDictionaryFile()", "Global_StringIsNullOrEmpty",
                    "addressmatching_resources");
            throw new IllegalArgumentException(exception);
        }
        releaseLicense();
        return returnValue;
    }

}
