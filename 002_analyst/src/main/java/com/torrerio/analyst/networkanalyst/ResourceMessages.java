/*
 * Builds error message text from a resource bundle, prefixed by the trimmed input-variable name
 * and a newline. For ("value", "Global_ArgumentNull", "networkanalyst_resources") the result is
 * "value\n" plus the bundle text; a blank name adds no prefix. If loading the bundle or key
 * throws, the exception is dropped and only the prefix, possibly empty, is returned.
 */
package com.torrerio.analyst.networkanalyst;

import java.util.ResourceBundle;

/**
 * 提供信息。
 * <p>
 * 为类提供信息。
 * </p>
 */
class ResourceMessages {
    /**
     * 生成一个错误信息字符串。
     *
     * @param inputVariable 提供附加信息的字符串，一般为所有的输入值
     * @param messageSymbol 描述错误信息的字符串键标识
     * @param errorTablePath 包含错误串表的路径
     * @return 错误信息字符串
     */
    static String getMessage(String inputVariable, String messageSymbol, String errorTablePath) {
        String errorMessage = "";
        String inputVariableMessage = "";

        if (inputVariable != null && !inputVariable.trim().equals("")) {
            inputVariableMessage = inputVariable.trim() + "\n";
        }

        ResourceBundle resourceBundle;
        try {
            resourceBundle = ResourceBundle.getBundle(errorTablePath);
            errorMessage = inputVariableMessage + resourceBundle.getString(messageSymbol);
        } catch (Exception ex) {
            errorMessage = inputVariableMessage;
        }

        return errorMessage;
    }
}
