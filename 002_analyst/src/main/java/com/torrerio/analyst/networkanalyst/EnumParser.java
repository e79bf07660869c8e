package com.torrerio.analyst.networkanalyst;

/**
 * 枚举值解析辅助类。
 */
class EnumParser extends com.torrerio.data.Enum
{
       /**
        * 根据 UGC 枚举值获取对应的枚举对象。
        *
        * @param enumClass 类类型
        * @param ugcValue 枚举值
        * @return 返回com.supermap.data.Enum 类
        */
       public static com.torrerio.data.Enum parse(Class enumClass,int ugcValue)
       {
           // Returns the constant of enumClass whose UGC value is ugcValue. The base Enum class
           // does the lookup.
           return com.torrerio.data.Enum.internalParseUGCValue(enumClass, ugcValue);
       }
}
