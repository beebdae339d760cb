package GalvaLix;

import GalvaLix.gl.RenderState;

/**
 * 체크 박스 위젯 클래스입니다.
 * 설정 값(On/Off)을 시각적으로 표현하고 토글 기능을 수행합니다.
 */
public class CheckBox extends ButtonWidget {
    
    /** 현재 체크 박스의 선택 상태 (true: 켜짐, false: 꺼짐) */
    private boolean checked = false;

    /**
     * 체크 박스 객체를 생성합니다. (버튼 크기는 20x20 고정)
     */
    public CheckBox(int x, int y, int id) {
        super(x, y, id, 20, 20, EncryptedStrings$Decoder.decode("", -316497560));
    }

    /**
     * 현재 체크 박스의 상태를 반환합니다.
     */
    public boolean isChecked() {
        return checked;
    }

    /**
     * 체크 박스의 상태를 강제로 설정합니다.
     */
    public void setChecked(boolean on) {
        this.checked = on;
    }

    /**
     * 체크 박스를 렌더링합니다. (ON/OFF 상태와 마우스 호버 여부에 따른 텍스처 영역을 그립니다.)
     */
    @Override
    public void render(GameClient mc, int mouseX, int mouseY) {
        if (this.ClassService) {
            mc.getTextureManager().bindTexture(ButtonWidget.WIDGET_TEXTURES);
            // Resets the tint to opaque white so no colour left by earlier drawing carries into
            // the icon.
            RenderState.color(1.0F, 1.0F, 1.0F, 1.0F);
            // Bounds are half-open, so with GoalSelector 10 and width 20 only mouseX 10 to 29
            // counts as hovered, and two adjacent boxes are never both hovered.
            boolean hovered = mouseX >= this.GoalSelector && mouseY >= this.ChatHandler && mouseX < this.GoalSelector + this.width && mouseY < this.ChatHandler + this.EntityAccess;
            CheckBoxIcon type;
            
            // 체크 상태, 활성 여부, 호버 여부에 따른 텍스처 영역 결정
            if (this.checked) {
                // When BooleanHolder is false the disabled icon is used whatever the hover state.
                type = !this.BooleanHolder ? (CheckBoxIcon.CHECKED_DISABLED) : 
                       (hovered ? CheckBoxIcon.CHECKED_HOVERED : CheckBoxIcon.CHECKED);
            } else {
                type = !this.BooleanHolder ? (CheckBoxIcon.UNCHECKED_DISABLED) : 
                       (hovered ? CheckBoxIcon.UNCHECKED_HOVERED : CheckBoxIcon.UNCHECKED);
            }
            
            // 선택된 텍스처 영역을 위젯 위치와 크기에 맞춰 그립니다.
            drawTexturedRect(this.GoalSelector, this.ChatHandler, type.getU(), type.getV(), this.width, this.EntityAccess);
        }
    }
}
