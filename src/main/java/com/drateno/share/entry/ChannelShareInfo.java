package com.drateno.share.entry;

/**
 * What to share (title, text, link, image) and to which platforms (a mask of Yodo1SNSType values).
 * With needCompositeImg the image is replaced by a poster with the link's QR code and qrText;
 * qrShareLogo puts the drawable iconName in the middle of the QR code.
 */
public class ChannelShareInfo {
	private int shareplatform;
	private String title = "";
	private String desc = "";
	private String shareUrl = "";
	private String imgPath = "";
	private boolean needCompositeImg;
	private boolean qrShareLogo;
	private String iconName = "";
	private String qrText = "";
	private boolean isShareMoments;

	public int getshareplatform() { return shareplatform; }
	public void setshareplatform(int shareplatform) { this.shareplatform = shareplatform; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getDesc() { return desc; }
	public void setDesc(String desc) { this.desc = desc; }
	public String getShareUrl() { return shareUrl; }
	public void setShareUrl(String shareUrl) { this.shareUrl = shareUrl; }
	public String getImgPath() { return imgPath; }
	public void setImgPath(String imgPath) { this.imgPath = imgPath; }
	public boolean isNeedCompositeImg() { return needCompositeImg; }
	public void setNeedCompositeImg(boolean needCompositeImg) { this.needCompositeImg = needCompositeImg; }
	public boolean getQrShareLogo() { return qrShareLogo; }
	public void setQrShareLogo(boolean qrShareLogo) { this.qrShareLogo = qrShareLogo; }
	public String getIconName() { return iconName; }
	public void setIconName(String iconName) { this.iconName = iconName; }
	public String getQrText() { return qrText; }
	public void setQrText(String qrText) { this.qrText = qrText; }
	public boolean isShareMoments() { return isShareMoments; }
	public void setIsShareMoments(boolean isShareMoments) { this.isShareMoments = isShareMoments; }
}
