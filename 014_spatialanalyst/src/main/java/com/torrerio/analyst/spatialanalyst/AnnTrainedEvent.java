package com.torrerio.analyst.spatialanalyst;

import java.util.EventObject;

/**
 * ANN模型训练状态改变事件类
 */
public class AnnTrainedEvent extends EventObject {
     /**
      * 构造一个状态事件同类
      * @param source ann模型
      * @param iteration 当前循环次数
      * @param error 当前误差值
      */
     AnnTrainedEvent(Object source, int iteration, double error){
         // The package-private constructor means only code in this package raises these events.
         // Listeners get the source back from getSource().
         super(source);
         this.iteration = iteration;
         this.error = error;
     }
     /**
      * 在ANNModel.Train()过程中产生，循环了多少次
      * @return 在每次循环后都获取循环次数，以便显示进度条更新
      */
     public int getIteration(){
         return iteration;

     }
    /**
     * 在ANNModel.Train()过程中产生，当前的误差值
     * @return 在每次循环后获取当前误差值
     */
     public double getError(){
         return error;
     }

     private int iteration;
    private double error;
}
