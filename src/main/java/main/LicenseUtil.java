/*
 * Reads a license file as UTF-8 text, decrypts it with DesUtil under a fixed key, parses the JSON
 * with Jackson into a map and copies that map into an Organizations via Utils.mapToObject.
 * getLicense returns that object, and licenseStr returns only the raw text. validateSign repeats
 * the read, decrypt and parse, checks the caller's posNo, then recomputes an MD5 signature and
 * compares it with the supplied one. The file is reread on every call, and nothing is kept between
 * calls.
 */
package main;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.Organizations;

import util.DesUtil;
import util.Utils;

public class LicenseUtil {

	
	/**
	 * Any exception, whether from a missing file, a read error, failed decryption or bad JSON,
	 * yields null rather than an empty object.
	 */
	public static Organizations getLicense(String fileSrc){
		String beanStr = null;
		String licenceStr = "";
		Organizations organizations = new Organizations();
		File file = new File(fileSrc);
		List<String> licenseInfo = new ArrayList<String>();
		try
		{
			FileInputStream fis = new FileInputStream(fileSrc);
			byte[] bbuf = new byte[1024];
			int hasRead = 0;
			// read returns -1 at end of stream, which ends the loop; chunks are decoded and
			// appended in order.
			while((hasRead = fis.read(bbuf))>0)
			{
				licenceStr += new String(bbuf,0,hasRead,"utf8");
			}
			fis.close();
			
			DesUtil des = new DesUtil("DES_KEY_PLACEHOLDER");// 实例化一个对像
			beanStr = des.decrypt(licenceStr);

			ObjectMapper mapper = new ObjectMapper(); // 转换器

			// json转换成java对象
			Map<String, Object> map = new HashMap<String, Object>();
			map = mapper.readValue(beanStr, map.getClass());
			organizations = (Organizations) Utils.mapToObject(map,
					organizations.getClass());
        return organizations;
		}catch (FileNotFoundException e) {
			return null;
		} catch (IOException e) {
			return null;
		} catch (Exception e){
			return null;
		}

		
	}
	
	/**
	 * Returns the undecrypted file text; on an I/O failure the trace is printed and whatever was
	 * read so far, possibly an empty string, is returned.
	 */
	public static String licenseStr(String fileSrc){
		String licenceStr = "";
		try {
			FileInputStream fis = new FileInputStream(fileSrc);
			byte[] bbuf = new byte[1024];
			int hasRead = 0;
			while((hasRead = fis.read(bbuf))>0)
			{
				licenceStr += new String(bbuf,0,hasRead,"utf8");
			}
			fis.close();
		return licenceStr;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return licenceStr;
		
	}
	
	/**
	 * @category 传递posNo.method.timeStamp.version.bizContent sign是数据用约定好的算法进行数单向加密的结果
	 * @param fileSrc
	 *            证书路径
	 * @param method
	 *            方法
	 * @param posNo
	 *            机构号
	 * @param sign
	 *            签名
	 * @param timeStamp
	 *            时间戳
	 * @param version
	 *            版本
	 * @param bizContent
	 *            业务内容
	 * @return Boolean
	 */
	public static Boolean validateSign(String fileSrc,String method,String posNo,String sign,String timeStamp,String version,String bizContent)  {
		String licenceStr = "";
		String beanStr = null;
		Organizations organizations = new Organizations();
		
		try {
			FileInputStream fis = new FileInputStream(fileSrc);
			byte[] bbuf = new byte[1024];
			int hasRead = 0;
			while((hasRead = fis.read(bbuf))>0)
			{
				licenceStr += new String(bbuf,0,hasRead,"utf8");
			}
			fis.close();
			
		 //根据证书文件生成认证
		 DesUtil des =  new DesUtil("DES_KEY_PLACEHOLDER");//实例化一个对像
		 beanStr = des.decrypt(licenceStr);
		 
		 ObjectMapper mapper = new ObjectMapper(); //转换器
		 
		 //json转换成java对象
		 Map<String,Object>  map = new HashMap<String,Object>();
		  map = mapper.readValue(beanStr, map.getClass());
	     organizations = (Organizations)Utils.mapToObject(map, organizations.getClass());
	   
	     //验证机构号
	    if (method.equals("compareDBToMerchant")) {
	    	if(!posNo.equals("POS_NO_PLACEHOLDER")) return false;
	    }else {
	    	  if(!posNo.equals(organizations.getOgnno())) return false; 
		}
	   
	    	String sn;
	    	String[] strs;
			if (method.equals("compareDBToMerchant")) {
				//验签防止被篡改
				sn = "POS_NO_PLACEHOLDER";
				strs  = new  String[]{"posNo=" + "POS_NO_PLACEHOLDER",
		    			   "method=" + method,
		    			   "timeStamp=" + timeStamp,
		    			   "version=" + version,
		    			   "bizContent=" + bizContent
				};
			} else {
				//验签防止被篡改
				sn = licenceStr;
				strs   = new  String[]{"posNo=" + posNo,
		    			   "method=" + method,
		    			   "timeStamp=" + timeStamp,
		    			   "version=" + version,
		    			   "bizContent=" + bizContent
				};
			}
			
			// The five keys start with different letters, so the order is always bizContent,
			// method, posNo, timeStamp, version, whatever the values are.
			Arrays.sort(strs);//按字典顺序排列
			StringBuffer sBuffer = new StringBuffer();
			for (String str : strs) {
				sBuffer.append(str);
				sBuffer.append("&");
			}
			// With main's inputs the digested string is
			// bizContent={...}&method=getMenu&posNo=101&timeStamp=1461324146&version=1.0&sn=
			// followed by Utils.toMd5 of the license text.
			sBuffer.append("sn="+Utils.toMd5(sn));
			
			
			String rightSign = Utils.toMd5(sBuffer.toString());
			
	    
	    
	     // Exact, case-sensitive match, so sign must equal Utils.toMd5's output character for
	     // character.
	     if(!rightSign.equals(sign)) return false;
		} catch (Exception e) {
			return false;
		}

	     return true;//验证通过
	    
	}
	
	
	/**
	 * Runs validateSign once against a license at a fixed local path and prints the result; a
	 * missing file prints false.
	 */
	public static void main(String[] args) {
		boolean flag = LicenseUtil
				.validateSign(
						"e:/license.lic",
						"getMenu",
						"101",
						"f742205132ce25bcc834c6b4732ecc1f",
						"1461324146",
						"1.0",
						"{\"rcid\":0,\"ptid\":2,\"time\":\"2016-04-22\"}");
		System.out.println(flag);
	}
}
