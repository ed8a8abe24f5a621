package com.torrador.dto;

import java.io.Serializable;

/**
 * @Description: 数据封装基类
 */
public abstract class BaseDTO implements Serializable{
}
