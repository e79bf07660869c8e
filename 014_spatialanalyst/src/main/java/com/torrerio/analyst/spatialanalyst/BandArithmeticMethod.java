package com.torrerio.analyst.spatialanalyst;

/**
 * 波段运算方法枚举类，用于指定波段运算时所采用的运算方法
 * 
 *
 */
public class BandArithmeticMethod extends
        com.torrerio.data.Enum {

    /**
     * value and ugcValue are equal for every constant and run 0 to 28 in declaration order.
     * Changing a constant's numbers changes which method it maps to.
     */
    private BandArithmeticMethod(int value, int ugcValue) {
        super(value, ugcValue);
    }
    
    /**
     * 燃烧比率指数（Burn Area Index）
     */
    public static final BandArithmeticMethod BAI = new BandArithmeticMethod(0,
            0);
    
    /**
     * 绿色叶绿素指数(Chlorophyll Index Green)
     */
    public static final BandArithmeticMethod CIG = new BandArithmeticMethod(1,
            1);
    
    /**
     * 红边叶绿素指数(Chlorophyll Index Red Edge)
     */
    public static final BandArithmeticMethod CIRE = new BandArithmeticMethod(2,
            2);
    
    /**
     * 黏土矿物(CLAYMINERALS)
     */
    public static final BandArithmeticMethod CLAYMINERALS = new BandArithmeticMethod(3,
            3);

    /**
     * 增强型植被指数(Enhanced Vegetation Index)
     */
    public static final BandArithmeticMethod EVI = new BandArithmeticMethod(4,
            4);
    
    /**
     * 铁矿物(FERROUSMINERALS)
     */
    public static final BandArithmeticMethod FERROUSMINERALS = new BandArithmeticMethod(5,
            5);
    
    /**
     * 全球环境监测指数(Global Environment Monitoring Index)
     */
    public static final BandArithmeticMethod GEMI = new BandArithmeticMethod(6,
            6);

    /**
     * 绿色归一化差异植被指数(Green Normalized Difference Vegetation Index)
     */
    public static final BandArithmeticMethod GNDVI = new BandArithmeticMethod(7,
            7);

    /**
     * 绿色植被指数(Green Vegetation Index)
     */
    public static final BandArithmeticMethod GVI = new BandArithmeticMethod(8,
            8);
    
    /**
     * 赤铁矿(IRONOXIDE)
     */
    public static final BandArithmeticMethod IRONOXIDE = new BandArithmeticMethod(9,
            9);
    
    /**
     * 改进的归一化差异水体指数(Modified Normalized Difference Water Index)
     */
    public static final BandArithmeticMethod MNDWI = new BandArithmeticMethod(10,
            10);
    
    /**
     * 修正土壤亮度调整植被指数(Modified Soil-Adjusted Vegetation Index)
     */
    public static final BandArithmeticMethod MODIFIEDSAVI = new BandArithmeticMethod(11,
            11);
    
    /**
     * 修正三角植被指数2(Modified Triangular Vegetation Index 2)
     */
    public static final BandArithmeticMethod MTVI2 = new BandArithmeticMethod(12,
            12);
    
    /**
     * 归一化燃烧比(Normalized Burn Ratio)
     */
    public static final BandArithmeticMethod NBR = new BandArithmeticMethod(13,
            13);
    
    /**
     * 归一化建筑用地指数(Normalized Difference Built-up Index)
     */
    public static final BandArithmeticMethod NDBI = new BandArithmeticMethod(14,
            14);

    /**
     * 归一化湿度指数(Normalized Difference Moisture Index)
     */
    public static final BandArithmeticMethod NDMI = new BandArithmeticMethod(15,
            15);

    /**
     * 归一化冰雪差异指数(Normalized Difference Snow Index)
     */
    public static final BandArithmeticMethod NDSI = new BandArithmeticMethod(16,
            16);

    /**
     * 归一化差异植被指数(Normalized Difference Vegatation Index)
     */
    public static final BandArithmeticMethod NDVI = new BandArithmeticMethod(17,
            17);
    
    /**
     * 红边归一化差异植被指数(Normalized Difference Vegatation Index Red Edge)
     */
    public static final BandArithmeticMethod NDVIRE = new BandArithmeticMethod(18,
            18);

    /**
     * 归一化差异水体指数(Normalized Difference Water Index)
     */
    public static final BandArithmeticMethod NDWI = new BandArithmeticMethod(19,
            19);
    
    /**
     * 垂直植被指数(Perpendicular Vegetation Index)
     */
    public static final BandArithmeticMethod PVI = new BandArithmeticMethod(20,
            20);
    
    /**
     * 红边三角植被指数核心(Red-edge Triangulated Vegetation Index Core)
     */
    public static final BandArithmeticMethod RTVICORE = new BandArithmeticMethod(21,
            21);

    /**
     * 土壤调整植被指数(Soil-Adjusted Vegetation Index)
     */
    public static final BandArithmeticMethod SAVI = new BandArithmeticMethod(22,
            22);
    
    /**
     * 比值植被指数(Simple Ratio)
     */
    public static final BandArithmeticMethod SR = new BandArithmeticMethod(23,
            23);

    /**
     * 红边比值植被指数(Simple Ratio Red Edge)
     */
    public static final BandArithmeticMethod SRRE = new BandArithmeticMethod(24,
            24);
    
    /**
     * Sultan指数(SULTANFORMULA)
     */
    public static final BandArithmeticMethod SULTANFORMULA = new BandArithmeticMethod(25,
            25);
    
    /**
     * 转换型土壤调整植被指数(Transformed Soil-Adjusted Vegetation Index)
     */
    public static final BandArithmeticMethod TRANSFORMEDSAVI = new BandArithmeticMethod(26,
            26);
    
    /**
     * 可见光抵抗植被指数(Visible Atmospherically Resistant Index)
     */
    public static final BandArithmeticMethod VARI = new BandArithmeticMethod(27,
            27);
    
    /**
     * 加权归一化差异水体指数(Weighted Normalized Difference Water Index)
     */
    public static final BandArithmeticMethod WNDWI = new BandArithmeticMethod(28,
            28);
}
