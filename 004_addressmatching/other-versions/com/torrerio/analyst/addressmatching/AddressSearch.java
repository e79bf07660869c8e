/*
 * Runs address searches against an existing index directory. The constructor obtains the
 * address-matching license and opens the index as a native handle. match checks the license, the
 * handle and its arguments before calling the native search. dispose releases both the license and
 * the handle, and a zero handle marks a disposed object that match refuses.
 */
package com.torrerio.analyst.addressmatching;

import com.torrerio.data.License;

/**
 * <p>
 * 中文地址搜索。
 * </p>
 * <p>
 * 该类主要用于在输入索引路径的情况下直接进行地址匹配，通过调用 {@link #match(String, String, int)}
 * 方法得到地址匹配结果。
 * </p>
 */
public class AddressSearch extends InternalHandleDisposable {
    private License license;

    /**
     * 构造一个 <code> AddressSearch </code>类对象。
     *
     * @param directory 指定索引文件夹路径。
     */
    public AddressSearch(String directory) {
        initLicense();
        long handle;
        handle = AddressMatchNative.jni_New1(directory);
        // A zero handle means the index could not be opened; it is reported with the null-argument
        // message for indexDirectory.
        if (handle == 0) {
            String msg = InternalResource.loadString("indexDirectory", "Global_ArgumentNull",
                    "addressmatching_resources");
            throw new IllegalArgumentException(msg);
        }
        setHandle(handle, true);
    }

    private void initLicense() {
        license = InternalToolkitAddressMatching.verifyLicense(InternalToolkitAddressMatching.managerProducts(InternalToolkitAddressMatching.getAddressMatchingProducts()));
    }

    private void releaseLicense() {
        if (license != null) {
            license.disconnect();
            license.dispose();
            license = null;
        }
    }

    private void checkLicense() {
        int intErrorCode = license.verify();

        if (intErrorCode != 0) {
            String errString = com.torrerio.data.License.getErrorMessage(intErrorCode);
            throw new IllegalStateException(errString);
        }
    }

    /**
     * 释放搜索对象。
     */
    @Override
    public void dispose() {
        // The license is released even when the handle is already 0, and releaseLicense skips a
        // null license, so a second dispose runs without error.
        releaseLicense();
        if (getHandle() != 0) {
            AddressMatchNative.jni_Delete1(getHandle());
            // The zeroed handle is what match checks to detect a disposed object.
            setHandle(0);
            clearHandle();
        }
    }

    /**
     * 进行地址匹配操作。
     *
     * @param searchCity       地址匹配城市或省份信息
     * @param searchAddress    地址匹配关键字
     * @param nResultCount     返回地址匹配记录数
     * @return 地址匹配结果，未得到结果时为 null
     */

    public AddressMatchResults match(String searchCity, String searchAddress, int nResultCount) {
        checkLicense();
        if (getHandle() == 0) {
            String exception = InternalResource.loadString("match(String searchCity, String searchAddress, int resultCount)",
                    "Handle_ObjectHasBeenDisposed",
                    "addressmatching_resources");
            throw new IllegalStateException(exception);
        }

        if (searchAddress == null || searchAddress.trim().length() == 0) {
            String exception = InternalResource.loadString("searchAddress", "Global_StringIsNullOrEmpty",
                    "addressmatching_resources");
            throw new IllegalArgumentException(exception);
        }

        // Counts below 1 are rejected, so 0 throws IllegalStateException, whereas
        // AddressMatchParameter accepts 0.
        if (nResultCount <= 0) {
            String exception = InternalResource.loadString("resultCount", "Global_ShouldGreaterThanZero",
                    "addressmatching_resources");
            throw new IllegalStateException(exception);
        }

        long handle = AddressMatchNative.jni_Match1(getHandle(), searchAddress, searchCity,
                nResultCount);

        AddressMatchResults addressMatchResults = null;
        // The result handle is wrapped without a dataset map, since no datasets are passed here; a
        // 0 handle leaves the result null.
        if (handle != 0) {
            addressMatchResults = new AddressMatchResults(handle, null);
        }
        return addressMatchResults;
    }
}
